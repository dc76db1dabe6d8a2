/*
 * Lets the user edit their nickname. The toolbar's right button validates the text, fills an
 * LJUser with the trimmed nickname and a gender derived from the view model, and sends it through
 * getUserUpdate. When updatedInfo emits, the screen returns the trimmed nickname under the
 * NickName extra with result code 1118 and finishes.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import com.dramevex.baixu.databinding.ActivityEditNicknameBinding
import com.dramevex.baixu.util.UiUtils
import com.dramevex.baixu.viewmodel.MakeMoneyVM
import com.dramevex.baixu.viewmodel.model.ups.LJUser
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.widget.toolbar.CustomToolBar

/**
 * 编辑昵称界面
 */
class EditNicknameActivity : BaseDbActivity<MakeMoneyVM, ActivityEditNicknameBinding>() {
    /**
     * Created at the end of initView; the click listener only reads it later, after it has been
     * initialized.
     */
    private lateinit var mUser: LJUser

    override fun initView(savedInstanceState: Bundle?) { //编辑昵称
        mToolbar.initBack("编辑昵称")
        //修改昵称标题右侧按钮点击参数
        mToolbar.displayToolBarThree()
        mToolbar.setCenterRightTitleThree("确定")
        //修改昵称按钮点击事件
        mToolbar.setOnBarClickListener(object : CustomToolBar.baronClickListener {
            override fun onbarClickListener() {
                //点击确定
                val s = mDataBind.cetNickName.text.toString()
                // A name made only of whitespace counts as empty: for example "  " trims to "" and
                // is rejected.
                if (s.trim().isEmpty()) {
                    showMsg("昵称不能为空")
                } else {
                    mUser.nickName = mDataBind.cetNickName.text.toString().trim()
                    mUser.gender = UiUtils.getGenderInt(mViewModel.strGender.get())
                    mViewModel.getUserUpdate(mUser)
                }
            }
        })
        mUser = LJUser()
        // Gives the layout access to the view model; the gender sent on save comes from its
        // strGender field.
        mDataBind.viewModel = mViewModel
    }

    override fun onRequestSuccess() {
        //编辑昵称请求
        mViewModel.updatedInfo.observe(this, Observer {
            showMsg("修改成功")
            //返回修改后的昵称
            val intent = Intent()
            intent.putExtra("NickName", mDataBind.cetNickName.text.toString().trim())
            setResult(1118, intent)
            finish()
        })
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {}
}
