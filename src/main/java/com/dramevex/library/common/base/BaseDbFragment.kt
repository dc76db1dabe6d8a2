/*
 * Gives data-binding fragments their view model and binding without per-class code. Both classes
 * are found by reflection from the type arguments: the view model comes through a
 * ViewModelProvider scoped to this fragment, and the binding through its static inflate. The view
 * model's loading state goes to a single ProgressDialog and its errors go to onRequestError, and
 * both observers are tied to the view's lifecycle.
 */
package com.dramevex.library.common.base

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.lang.reflect.ParameterizedType

/**
 * Base of the data-binding fragments. [mDataBind] is inflated from the binding class given as
 * second type argument, [mViewModel] comes from ViewModelProvider on the first.
 *
 * Order: onCreateView inflates; onViewCreated calls [initView], [onRequestSuccess] (observers are
 * registered there) and [onBindViewClick]; the first onResume calls [lazyLoadData].
 */
abstract class BaseDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mDataBind: DB
    lateinit var mViewModel: VM
    /**
     * Set in onAttach by casting the host, so a host that is not an AppCompatActivity throws
     * ClassCastException there.
     */
    lateinit var mActivity: AppCompatActivity

    /**
     * Never reset, so lazyLoadData runs once per fragment instance and does not run again when the
     * view is rebuilt from the back stack.
     */
    private var isFirst = true
    private var loadingDialog: ProgressDialog? = null

    open fun getLayoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun onRequestSuccess() {}

    open fun onRequestError(loadStatus: LoadStatusEntity) {}

    open fun onLoadRetry() {}

    open fun onBindViewClick() {}

    /** Called on the first onResume. */
    open fun lazyLoadData() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this).get(typeArgument(0) as Class<VM>)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean) with false,
        // because the fragment manager attaches the returned root itself.
        @Suppress("UNCHECKED_CAST")
        mDataBind = typeArgument(1)
            .getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            .invoke(null, inflater, container, false) as DB
        return mDataBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mDataBind.setLifecycleOwner(viewLifecycleOwner)
        // Registered before initView, so loading started there already reaches the dialog.
        addLoadingObserve()
        initView(savedInstanceState)
        onRequestSuccess()
        onBindViewClick()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away, and set to null so the next view builds a new
        // dialog for the same activity.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroyView()
    }

    fun showMsg(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    fun gotoActivity(cls: Class<*>, bundle: Bundle? = null, finish: Boolean = false) {
        val intent = Intent(mActivity, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
        if (finish) {
            mActivity.finish()
        }
    }

    private fun addLoadingObserve() {
        // Observing with viewLifecycleOwner removes the observer in onDestroyView, so a rebuilt
        // view registers once and does not double up. Loading types 1 and 2 are not handled here.
        mViewModel.loadingChange.loading.observe(viewLifecycleOwner) {
            // Type 0 is a loading dialog; the fragment has no in-layout loading view (type 2).
            if (it.loadingType == 0) {
                if (it.isShow) showLoadingDialog(it.loadingMessage) else dismissLoadingDialog()
            }
        }
        // LiveData hands a new observer its latest value, so after the view is rebuilt,
        // onRequestError receives the last error again.
        mViewModel.loadingChange.showError.observe(viewLifecycleOwner) {
            onRequestError(it)
        }
    }

    private fun showLoadingDialog(message: String) {
        // One dialog serves every request and is created on first use. A hide from any request
        // closes it.
        val dialog = loadingDialog ?: ProgressDialog(mActivity).also {
            it.setCanceledOnTouchOutside(false)
            loadingDialog = it
        }
        dialog.setMessage(message.ifEmpty { "加载中..." })
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
    }

    /** The class given as type argument [index] to BaseDbFragment somewhere above this class. */
    private fun typeArgument(index: Int): Class<*> {
        // Walks up from the runtime class. For class A : BaseDbFragment<AViewModel,
        // FragmentABinding>(), index 1 gives FragmentABinding. If the class goes through abstract
        // class B<VM, DB> : BaseDbFragment<VM, DB>(), the argument is a type variable and the else
        // branch throws.
        var c: Class<*>? = javaClass
        while (c != null) {
            val type = c.genericSuperclass
            if (type is ParameterizedType && type.rawType == BaseDbFragment::class.java) {
                val arg = type.actualTypeArguments[index]
                return when (arg) {
                    is Class<*> -> arg
                    is ParameterizedType -> arg.rawType as Class<*>
                    else -> throw IllegalStateException("${javaClass.name}: type argument $index is not a class")
                }
            }
            c = c.superclass
        }
        throw IllegalStateException("${javaClass.name} is not a BaseDbFragment<VM, DB>")
    }
}
