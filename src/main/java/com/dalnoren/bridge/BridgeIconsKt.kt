package com.dalnoren.bridge
