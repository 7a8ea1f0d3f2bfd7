package com.dalnoren.sdk.data.mapper

/**
 * Marks the mappers whose members are extensions, called inside with(mapper).
 */
interface OctopusMapper
