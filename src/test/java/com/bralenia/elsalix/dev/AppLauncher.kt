/*
 * Runs one Robolectric test from a main method, prints failure traces to stderr and exits with 0
 * on success or 1 otherwise. The test starts the stub server, sets the base URL property and
 * resumes the splash. It then takes over the next activity with startNext and reports that
 * activity's class, its visible texts and a drawing of its decor view.
 */
package com.bralenia.elsalix.dev

import android.graphics.Bitmap
import android.graphics.Canvas
import com.bralenia.elsalix.startNext
import com.bralenia.elsalix.visibleTexts
import com.elsalix.stubserver.StubServer
import com.ralvarel.money.elsalix.ui.main.SplashScreenActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app the way its host does: the backend stand-in listens on localhost, Robolectric launches the
 * manifest's launcher through App, SplashScreenActivity routes after 1.2 s, and the screen it reaches is printed
 * (activity and visible texts) and drawn to target/screen.png.
 */
object AppLauncher {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(LaunchApp::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchApp {
    @Test
    fun launch() {
        val server = StubServer.start()
        // Set before any activity is built, so the app sees this server's address.
        System.setProperty("elsalix.baseUrl", server.baseUrl())
        // The splash keeps itself on screen until it finishes, so it is resumed but never drawn.
        Robolectric.buildActivity(SplashScreenActivity::class.java).create().start().resume()
        val screen = startNext()
        val root = screen.window.decorView
        println("screen: ${screen.javaClass.name}")
        visibleTexts(root).forEach { println("  text: $it") }
        // The bitmap takes the decor view's size. Drawing real pixels into it relies on the NATIVE
        // graphics mode on the class.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/screen.png")
        // The path is relative, so the file lands under the working directory. PNG is lossless, so
        // the quality of 100 does not change the output.
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${out.absolutePath}")
        server.stop()
    }
}
