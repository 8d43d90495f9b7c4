package com.zenvevio.romm

import android.app.Application
import unnamed.AppContainer

/**
 * The tests' application (robolectric.properties). Robolectric starts one for each test in the same process,
 * where a device starts a new process: the process-wide AppContainer goes with the old one.
 */
class TestApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContainer::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}
