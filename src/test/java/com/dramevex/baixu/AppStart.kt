package com.dramevex.baixu

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.dramevex.baixu.ui.activity.MainActivity
import com.dramevex.baixu.ui.activity.PrivacyConsentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn test -Dtest=AppStart`), not a test: starts the replacement backend,
 * then the app from its launcher under Robolectric (App, the first-launch consent, MainActivity), and
 * prints what each screen shows; saves a screenshot of each where Robolectric's native graphics run.
 * Its name matches none of the test patterns, so `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val port = TestSupport.startServer()
        println("replacement backend on http://127.0.0.1:$port/")
        val launcher = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val consentIntent = shadowOf(launcher).nextStartedActivity
        val consent = Robolectric.buildActivity(PrivacyConsentActivity::class.java, consentIntent).setup().get()
        show("consent", consent.window.decorView)
        consent.findViewById<View>(R.id.tvDialogDetermine).performClick()
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(consent).nextStartedActivity)
            .setup().get()
        TestSupport.waitFor { TestSupport.shownTexts(home.window.decorView).size > 10 }
        Thread.sleep(1000)
        TestSupport.waitFor { true }
        show("home", home.window.decorView)
    }

    private fun show(name: String, root: View) {
        println("== $name screen ==")
        TestSupport.shownTexts(root).forEach { println("  $it") }
        try {
            val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            val file = File("target/screenshot-$name.png")
            file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: ${file.absolutePath}")
        } catch (e: Throwable) {
            println("  no screenshot here: $e")
        }
    }
}
