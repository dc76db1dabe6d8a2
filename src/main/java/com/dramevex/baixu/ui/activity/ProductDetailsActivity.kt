/*
 * Shows the details of one shop product SKU. It reads an id from the launching intent and asks the
 * view model for the product, then fills a header banner, an SKU chooser, a tag grid and an image
 * detail list when the observed result arrives. The selected SKU's id, name and money are kept in
 * fields; both the first-load default and the SKU click handler overwrite them, and the
 * reservation button forwards them with the filtered banner images. The section buttons scroll a
 * sticky scroll view by adding up the measured heights of the views above each section, and they
 * reset every highlight before setting one.
 */
package com.dramevex.baixu.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dramevex.baixu.R
import com.dramevex.baixu.databinding.ActivityProductDetailsBinding
import com.dramevex.baixu.ui.adapter.GraphicDetailsAdapter
import com.dramevex.baixu.ui.adapter.HeadFigureAdapter
import com.dramevex.baixu.ui.adapter.ObjectTagsAdapter
import com.dramevex.baixu.ui.adapter.ProductSkuAdapter
import com.dramevex.baixu.util.AndroidUtil
import com.dramevex.baixu.viewmodel.ImageUrl
import com.dramevex.baixu.viewmodel.ProductDetailsVM
import com.dramevex.baixu.viewmodel.model.product.LJProduct
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.GridItemDecoration
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.api.NetUrl
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.youth.banner.util.BannerUtils

import java.io.Serializable

import jiguang.JShareUtil

class ProductDetailsActivity : BaseDbActivity<ProductDetailsVM, ActivityProductDetailsBinding>() {

    /**
     * Read from the "id" extra in initView and left at 0 if the extra is absent; it feeds the load
     * request, the share URL and the reservation screen.
     */
    private var id: Int = 0 //    id	商铺商品SKU	integer($int32)
    private var productCategoryId: Int = 0
    /**
     * Set to the first SKU's id on load and replaced when another SKU is tapped; it stays 0 until
     * a product with SKUs has arrived.
     */
    private var productSkuId: Int = 0 //    productSkuId	商品skuid	integer($int32)
    private var name: String = ""
    /**
     * Holds the selected SKU's name rather than any product text; it is the share body and the
     * "remark" extra.
     */
    private var remark: String = ""
    /**
     * The selected SKU's money as a string; it stays empty if no SKU has been loaded.
     */
    private var money: String = ""
    /**
     * Rebuilt on every result and keeps only the resources whose objectKey is 1, copied into new
     * ImageUrl objects.
     */
    private var listResources: ArrayList<ImageUrl> = ArrayList()

    /**
     * Each adapter starts empty and is filled in onRequestSuccess through setNewInstance.
     */
    private val mProductSkuAdapter: ProductSkuAdapter by lazy {
        ProductSkuAdapter(ArrayList())
    }
    private val mObjectTagsAdapter: ObjectTagsAdapter by lazy {
        ObjectTagsAdapter(ArrayList())
    }
    private val mGraphicDetailsAdapter: GraphicDetailsAdapter by lazy {
        GraphicDetailsAdapter(ArrayList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        // Must be read before onLoadRetry, because the request is keyed by this id.
        id = intent.getIntExtra("id", 0)
        onLoadRetry()
        listProductSku()
        listObjectTags()
        listGraphicDetails()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.rlGoBack,
            mDataBind.rlShare,
            mDataBind.tvGraphicDetails,
            mDataBind.tvPriceDescription,
            mDataBind.tvAfterSalesService,
            mDataBind.tvReservationService
        ) {
            when (it.id) {
                R.id.rlGoBack -> finish()
                // The title is the product name, the text is the selected SKU name, and the link
                // is built from the shop SKU id.
                R.id.rlShare -> JShareUtil.doShare(
                    this,
                    name,
                    remark,
                    NetUrl.getShareProductDetailsUrl(id.toString())
                )

                R.id.tvGraphicDetails -> {
                    // The offset is taken from heights measured at click time. For example, a
                    // title of 600 px plus a spacer of 20 px scrolls to 620.
                    mDataBind.mStickyScrollView.smoothScrollTo(
                        0,
                        mDataBind.rlTitleOne.height + mDataBind.tvProDetailsSpacer.height
                    )
                    // Clearing all three buttons first leaves only the tapped one blue and
                    // underlined.
                    mButtonState()
                    mDataBind.tvGraphicDetails.setTextColor(mContext.resources.getColor(R.color.blue_49A6E6))
                    mDataBind.rtvGraphicDetailsUnderscore.visibility = View.VISIBLE
                }

                R.id.tvPriceDescription -> {
                    // With the title at 600, the spacer at 20 and the image section at 800, the
                    // target is 600 + 40 + 800 = 1440.
                    mDataBind.mStickyScrollView.smoothScrollTo(
                        0,
                        mDataBind.rlTitleOne.height + (mDataBind.tvProDetailsSpacer.height * 2)
                                + mDataBind.rlGraphicDetails.height
                    )
                    mButtonState()
                    mDataBind.tvPriceDescription.setTextColor(mContext.resources.getColor(R.color.blue_49A6E6))
                    mDataBind.rtvPriceDescriptionUnderscore.visibility = View.VISIBLE
                }

                R.id.tvAfterSalesService -> {
                    // Extends the price case by one more spacer and the price block. With the
                    // numbers above and a 300 px price block, the target is 1440 + 20 + 300 =
                    // 1760.
                    mDataBind.mStickyScrollView.smoothScrollTo(
                        0,
                        mDataBind.rlTitleOne.height + (mDataBind.tvProDetailsSpacer.height * 3)
                                + mDataBind.rlGraphicDetails.height
                                + mDataBind.llPriceDescription.height
                    )
                    mButtonState()
                    mDataBind.tvAfterSalesService.setTextColor(mContext.resources.getColor(R.color.blue_49A6E6))
                    mDataBind.rtvAfterSalesServiceUnderscore.visibility = View.VISIBLE
                }

                R.id.tvReservationService -> {
                    // Passes the current selection; before any SKU loads, the SKU id goes as 0 and
                    // the remark and money as empty strings.
                    val intent = Intent(this, ReservationServiceActivity::class.java)
                    intent.putExtra("id", id)
                    intent.putExtra("productSkuId", productSkuId)
                    intent.putExtra("productCategoryId", productCategoryId)
                    intent.putExtra("name", name)
                    // ArrayList implements Serializable, so the list can travel as a single extra.
                    intent.putExtra("resources", listResources as Serializable)
                    intent.putExtra("remark", remark)
                    intent.putExtra("money", money)
                    startActivityForResult(intent, 1131)
                }
            }
        }
    }

    /**
     * Given the full resource list from the result, not the objectKey-filtered copy; indicator
     * sizes are converted from dp to pixels.
     */
    private fun initBannerHeadFigure(userWallets: ArrayList<ImageUrl>) {
        mDataBind.bnHeadFigure.setAdapter(
            HeadFigureAdapter(userWallets)
        )
            .setIndicator(mDataBind.riHeadFigure, false)
            .setIndicatorNormalColorRes(R.color.color_4D000000)
            .setIndicatorSelectedColorRes(R.color.color_000000)
            .setIndicatorSpace(BannerUtils.dp2px(4f))
            .setIndicatorWidth(BannerUtils.dp2px(12f), BannerUtils.dp2px(12f))
            .setIndicatorHeight(BannerUtils.dp2px(2f))
    }

    private fun listProductSku() {
        mDataBind.rlvProductSku.apply {
            layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(12.dp, 0.dp))
            adapter = mProductSkuAdapter
        }
        // Marks only the tapped SKU as selected and redraws every row, then copies its id, name
        // and money into the selection fields. It also shows the price formatted by AndroidUtil.
        mProductSkuAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mProductSkuAdapter.data.size) {
                mProductSkuAdapter.data[i].onClickStatus = false
            }
            mProductSkuAdapter.data[position].onClickStatus = true
            mProductSkuAdapter.notifyDataSetChanged()
            productSkuId = mProductSkuAdapter.data[position].id
            remark = mProductSkuAdapter.data[position].name
            money = mProductSkuAdapter.data[position].money.toString()
            mDataBind.tvProDetMoney.text =
                AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(mProductSkuAdapter.data[position].money.toString()))
        }
    }


    private fun listObjectTags() {
        mDataBind.rlvObjectTags.apply {
            // Three columns; the orientation argument 1 is StaggeredGridLayoutManager.VERTICAL.
            layoutManager = StaggeredGridLayoutManager(3, 1)
            setHasFixedSize(true)
            addItemDecoration(GridItemDecoration(12.dp, 12.dp))
            adapter = mObjectTagsAdapter
        }
    }

    private fun listGraphicDetails() {
        mDataBind.rlvGraphicDetailsList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = mGraphicDetailsAdapter
        }
    }


    /**
     * Restores all three section buttons to gray with no underline; callers then highlight one.
     */
    private fun mButtonState() {
        mDataBind.tvGraphicDetails.setTextColor(mContext.resources.getColor(R.color.gray_666))
        mDataBind.tvPriceDescription.setTextColor(mContext.resources.getColor(R.color.gray_666))
        mDataBind.tvAfterSalesService.setTextColor(mContext.resources.getColor(R.color.gray_666))
        mDataBind.rtvGraphicDetailsUnderscore.visibility = View.GONE
        mDataBind.rtvPriceDescriptionUnderscore.visibility = View.GONE
        mDataBind.rtvAfterSalesServiceUnderscore.visibility = View.GONE
    }

    override fun onRequestSuccess() {
        // Runs each time the observed product changes and overwrites all displayed data and
        // selection fields.
        mViewModel.infoShopProductSku.observe(this) {
            name = it.name
            mDataBind.tvLifeDetailsTitle.text = name
            // Throws if the result has no product; the later !! reads of resources, resourcesInfo,
            // productSkus and objectTags fail the same way.
            val product: LJProduct = it.product!!
            productCategoryId = product.productCategoryId
            // 店铺图片轮播
            listResources.clear()
            // With no resources the banner is not set up, and listResources stays empty after the
            // clear.
            if (it.resources!!.size > 0) {
                for (i in 0 until it.resources!!.size) {
                    // Only entries with objectKey 1 go to the reservation list; all others still
                    // appear in the banner.
                    if (it.resources!![i].objectKey == 1) {
                        listResources.add(
                            ImageUrl().apply {
                                this.id = it.resources!![i].id
                                this.type = it.resources!![i].type
                                this.objectKey = it.resources!![i].objectKey
                                this.resourceUrl = it.resources!![i].resourceUrl

                            }
                        )
                    }
                }
                initBannerHeadFigure(it.resources!!)
            }
            //图文详情图片List
            if (it.resourcesInfo!!.size > 0) mGraphicDetailsAdapter.setNewInstance(it.resourcesInfo!!.toMutableList())
            // 默认选中第一个sku
            if (it.productSkus!!.size > 0) {
                // Selects the first SKU by default, so sharing and reserving work without a tap.
                mDataBind.tvProDetMoney.text =
                    AndroidUtil.setMoneyFontSize(AndroidUtil.setMoneyDecimal(it.productSkus!![0].money.toString()))
                // The flag is set before the list reaches the adapter, so the first row is drawn
                // as selected.
                it.productSkus!![0].onClickStatus = true
                productSkuId = it.productSkus!![0].id
                remark = it.productSkus!![0].name
                money = it.productSkus!![0].money.toString()
                mProductSkuAdapter.setNewInstance(it.productSkus!!.toMutableList())
            }
            // A saleCount of 12 shows as "成交12".
            mDataBind.tvProDetSaleCount.text = "成交" + it.saleCount.toString()
            mDataBind.tvProDetPriceDesc.text = it.product?.priceDesc
            mDataBind.tvProDetAfterService.text = it.product?.afterService
            //商品的标签
            mObjectTagsAdapter.setNewInstance(it.objectTags!!.toMutableList())
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only shows the error message; the view data is not changed.
        showMsg(loadStatus.errorMessage)
    }


    /**
     * Also called from initView for the first load, always with the id read there.
     */
    override fun onLoadRetry() {
        /**
         * 店铺商品
         */
        mViewModel.getInfoShopProductSku(id, true)
    }
}
