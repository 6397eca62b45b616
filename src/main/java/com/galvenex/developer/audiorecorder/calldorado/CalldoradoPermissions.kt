package com.galvenex.developer.audiorecorder.calldorado

object CalldoradoPermissions {
    var IS_CALLDORADO_SCREEN = false
}
