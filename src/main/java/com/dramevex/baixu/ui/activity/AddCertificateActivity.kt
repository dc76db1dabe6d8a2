package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityCertificateSeniorityBinding
import com.dramevex.baixu.ui.adapter.AddCertificateOneAdapter
import com.dramevex.baixu.ui.adapter.AddCertificateTwoAdapter
import com.dramevex.baixu.viewmodel.AddCertificateVM
import com.dramevex.baixu.viewmodel.CertificateTypeItem
import com.dramevex.baixu.viewmodel.GlobalData
import com.dramevex.baixu.viewmodel.model.base.LJCertificateType
import com.dramevex.baixu.viewmodel.model.ups.LJUserCertificate
import com.dramevex.baixu.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.io.Serializable

/**
 * 类描述：添加证书
 */
class AddCertificateActivity : BaseDbActivity<AddCertificateVM, ActivityCertificateSeniorityBinding>()
    , AddCertificateTwoAdapter.OnlabelClickListener{

    /**
     * Add mode opens certification with the chosen item, unless it duplicates one already held.
     * View mode broadcasts the adapter data under 1003, returns 1003 and closes.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.btnDetermine){
            when(it.id){
                R.id.btnDetermine->{
                    if(status==0){//0,添加状态,1.查看状态
                        if(mCertificateStatus ==0){// 0,未添加,1.已经添加过此证书
                            val intent = Intent(this, CertificateCertificationActivity::class.java)
                            intent.putExtra("mCertificationLists",mCertificationLists as Serializable)//保留证书所选的三级项
                            startActivityForResult(intent, 1021)
                        }else{
                            showMsg("已添加过此证书")
                        }
                    }else{
                        NoticeObserver.getInstance().notifyObservers(1003,mAddCertificateOneAdapter.data)
                        setResult(1003)
                        finish()
                    }

                }
            }
        }

    }
    private val mAddCertificateOneAdapter: AddCertificateOneAdapter by lazy {
        AddCertificateOneAdapter(arrayListOf())
    }
    private var mCertification= 0
    private var mCertificateStatus = 0
    private var status = 0
    private var mUserCertificateList = arrayListOf<LJUserCertificate>()
    private var mCertificationLists = arrayListOf<CertificateTypeItem>()
    private var dataCertificate =  arrayListOf<LJCertificateType>()
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("添加证书")
        // A non-null cast, so starting this screen without "mUserCertificateList" throws.
        mUserCertificateList = intent.getSerializableExtra("mUserCertificateList") as ArrayList<LJUserCertificate>
        status = intent.getIntExtra("status",0)//0,添加状态,1.查看状态
        if(status ==0){
            mDataBind.btnDetermine.text = "下一步"
        }else{
            mDataBind.btnDetermine.text = "确定"
        }
        mCertification = intent.getIntExtra("Certification",0)//0.从认证入口进来1.从查看个人认证界面点击相应item进来，2，
        when(mCertification){
            0->{
                if(status ==1){//查看数据
                    onLoadRetry()
                }else{//添加数据
                    // The !! throws if the global certificate types were never loaded; mode 2
                    // checks for this first, mode 0 does not.
                    mAddCertificateOneAdapter.setNewInstance(GlobalData.certificateType.value!!.toMutableList())
                }
            }
            1->{
                mDataBind.btnDetermine.setBackgroundResource(R.drawable.change_btnstyles_grey)
                // In mode 1 the button stays disabled until setSelectedlabel picks an item.
                mDataBind.btnDetermine.isEnabled=false
                onLoadRetry()
            }
            2->{
                if(GlobalData.isNotCertificateType()){
                    onLoadRetry()
                    println("暂时还没有数据")
                }else{
                    mAddCertificateOneAdapter.setNewInstance(GlobalData.certificateType.value!!.toMutableList())
                    println("已经有数据了")
                }
            }
        }
        listView()
    }

    override fun onRequestSuccess() {
        mViewModel.getCertificateTypeData().observe(this, Observer{ it ->
            val size = it.size
            // Types with no items are dropped. For example, 5 types where 2 are empty leave 3,
            // which go to both GlobalData and the list.
            for (i in 0 until size) {
                if (it[i].items.size > 0) {
                    dataCertificate.add(it[i])
                }
            }
            GlobalData.reloadCertificateType(dataCertificate)
            mAddCertificateOneAdapter.setNewInstance(dataCertificate.toMutableList())
        })

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showMsg(loadStatus.errorMessage)
    }

    override fun onLoadRetry() {
        mViewModel.getCertificateTypeList(true)
    }

    fun listView() {
        mDataBind.rlvCertificateSeniority.layoutManager = LinearLayoutManager(mDataBind.rlvCertificateSeniority.context)
        mDataBind.rlvCertificateSeniority.setHasFixedSize(true)
        mDataBind.rlvCertificateSeniority.adapter = mAddCertificateOneAdapter

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This matches on the result code, not the request code, so the opened screen must return
        // 1021 for this one to close.
        if(resultCode == 1021){
            finish()
        }
    }

    override fun setSelectedlabel(mOnepos: Int, mTwopos: Int) {
        // At most one item stays selected; a new pick replaces the old one.
        mCertificationLists.clear()
        val item = mAddCertificateOneAdapter.getItem(mOnepos).items?.get(mTwopos)
        if(item !=null){
            mCertificationLists.add(item)
        }
        if(mCertification ==1){//选中后显示按钮
            // toMutableList copies only the list, so adapter rows share these objects. Clearing
            // clickStatus on GlobalData also clears the rows. This assumes adapter row mOnepos and
            // global index mOnepos are the same type.
            for(i in 0 ..GlobalData.certificateType.value!!.size-1){
                for(m in 0 ..GlobalData.certificateType.value!![i].items.size-1){
                    GlobalData.certificateType.value!![i].items[m].clickStatus = false
                }
            }
            for(i in 0 ..GlobalData.certificateType.value!!.size-1){
                GlobalData.certificateType.value!![i].clickStatus = false
            }
            GlobalData.certificateType.value!![mOnepos].clickStatus = true
            mAddCertificateOneAdapter.notifyDataSetChanged()
            mDataBind.btnDetermine.setBackgroundResource(R.drawable.change_btnstyles_blue)
            mDataBind.btnDetermine.isEnabled=true
           //判断所选的三级项是否已经被添加过
            mCertificateStatus = 0
            for(i in 0 .. mUserCertificateList.size-1){

                val mCertificateTypeId = mUserCertificateList[i].certificateTypeId//已经被添加过的证书的三级项ID
                val selectedItemId = mAddCertificateOneAdapter.getItem(mOnepos).items!![mTwopos].id//所选的三级项的ID
                // A match on the chosen item's id marks it as already added. Any one match is
                // enough.
                if(mCertificateTypeId == selectedItemId){
                    mCertificateStatus = 1
                }
            }

        }
    }
}
