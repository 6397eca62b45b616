package com.galvenex.developer.audiorecorder.helper

/**
 * Top-level private, so it is visible only within this file.
 */
private const val LOG_TAG = "AppOpenAdManager"
