/*
 * Old Topic name, kept as a deprecated alias of OctopusGroup.
 */
package com.dalnoren.sdk.domain.model

@Deprecated(message = "Use OctopusGroup", replaceWith = ReplaceWith("OctopusGroup"))
typealias Topic = OctopusGroup
