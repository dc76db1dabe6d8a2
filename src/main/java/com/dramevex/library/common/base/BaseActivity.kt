package com.dramevex.library.common.base

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity

/**
 * Plain base activity: sets the layout from [getLayoutId] (when it is not 0) and offers the
 * helpers every screen uses.
 */
abstract class BaseActivity : AppCompatActivity() {

    open fun getLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout()
    }

    /** Puts the screen's content in place. Subclasses with their own frame override it. */
    open fun setContentLayout() {
        if (getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
    }

    /** Shows [msg] as a short Toast; null or empty shows nothing. */
    fun showMsg(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /** Starts [cls] with [bundle] as extras, then finishes this screen when [finish] is true. */
    fun gotoActivity(cls: Class<*>, bundle: Bundle? = null, finish: Boolean = false) {
        val intent = Intent(this, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        if (finish) {
            finish()
        }
    }
}
