/*
 * Shows the brands for one device type in a three-column grid and opens a test-match screen with
 * the remote ids of the brand the user taps. onCreate reads the device info extra, then initView
 * sets up the grid and calls loadAPIData. loadAPIData uses rows cached in the local database when
 * the timestamp in shared preferences is recent and the table has rows for this type; otherwise it
 * calls fetchBrands. fetchBrands turns the network result into database rows and BrandInfo items,
 * writes the cache off the main thread, stamps the time and calls prepareToDisplay.
 * prepareToDisplay groups brands by initial, builds the letter index bar and gives the adapter its
 * lists.
 */
package cn.vallanor.smart.remote.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import cn.vallanor.smart.remote.api.ApiHelper
import cn.vallanor.smart.remote.api.RetrofitBuilder
import cn.vallanor.smart.remote.bean.APIDeviceInfo
import cn.vallanor.smart.remote.bean.BrandInfo
import cn.vallanor.smart.remote.bean.DeviceInfo
import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.db.bean.Brand
import cn.vallanor.smart.remote.entity.APLOrderEntity
import cn.vallanor.smart.remote.entity.RemoteMeta
import cn.vallanor.smart.remote.ui.adapter.BrandAdapter
import cn.vallanor.smart.remote.ui.base.RemoteAPIModelFactory
import cn.vallanor.smart.remote.ui.base.RemoteAPIViewModel
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.HeaderItemDecoration
import cn.vallanor.smart.remote.utils.RemoteUtils
import cn.vallanor.smart.remote.utils.ToastUtil
import cn.vallanor.smart.remote.utils.Status
import cn.vallanor.smart.remote.utils.runOnNonUiThread
import cn.vallanor.smart.remote.utils.ViewExtensions

import com.pritevio.smart.remote.R

/**
 * The activity must be started with an APIDeviceInfo extra under KEY_DEVICE_INFO, as
 * startAPISelectBrandActivity does. It handles the back, search and auto-search clicks itself.
 */
class SelectBrandActivity : BaseActivity(), View.OnClickListener {

    private val TAG = "SelectBrandActivity"
    private lateinit var mBrandAdapter: BrandAdapter
    lateinit var mRecyclerBrand: androidx.recyclerview.widget.RecyclerView
    private lateinit var mAPIViewModel: RemoteAPIViewModel
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Assigned only once brands have loaded from the database or the network. The search click
     * reads it, and reading it earlier throws, which the try/catch in onClick logs.
     */
    private lateinit var lBrandList: ArrayList<BrandInfo>

    private var mDeviceInfo: DeviceInfo? = null
    private lateinit var lDeviceInfo: APIDeviceInfo
    /**
     * Flat list of letter header entries and brand entries, in sorted initial order. Index-bar
     * scrolling and the header decoration both turn adapter positions into indexes of this list.
     */
    var brandIndexList: ArrayList<APLOrderEntity> = ArrayList()
    /**
     * Maps an uppercased initial to its entries, with the letter header entry first and then that
     * group's brands.
     */
    private val brandHashmap = HashMap<String, ArrayList<APLOrderEntity>>()


    /**
     * Fixed reference to the activity, used inside anonymous objects and lambdas where this would
     * mean something else.
     */
    private val that: SelectBrandActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_brand)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        sharedPreferences = getSharedPreferences(getString(R.string.config_filename), Context.MODE_PRIVATE)
        // The cast is to a non-null type, so a missing extra fails here, before any view is set
        // up.
        lDeviceInfo = intent.getSerializableExtra(KEY_DEVICE_INFO) as APIDeviceInfo
        initView()
    }

    private fun initView() {
        mRecyclerBrand = findViewById(R.id.recycler_all_brands)
        findViewById<Button>(R.id.btn_auto_search).setOnClickListener(this)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.layout_search_brand).setOnClickListener(this)
        mBrandAdapter = BrandAdapter()

        // Three spans per row; the lookup below decides which rows span the full width.
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                Log.e(TAG, "位置： " + position + "， 效果： " + mBrandAdapter.getItemViewType(position))
                // title and header rows take the full width
                val spanSize = when (mBrandAdapter.getItemViewType(position)) {
                    // Titles, letter headers and index brand rows fill all three columns. Any
                    // other view type takes one cell, so three of them share a row.
                    BrandAdapter.ITEM_TYPE_ALL_TITLE, BrandAdapter.ITEM_TYPE_POPULAR_TITLE, BrandAdapter.ITEM_TYPE_ALL_BRAND, BrandAdapter.ITEM_TYPE_CAP_BRAND -> {
                        3
                    }
                    else -> {
                        1
                    }
                }
                Log.e(TAG, "标题返回：" + position + ", span size: " + spanSize)
                return spanSize
            }
        }

        mRecyclerBrand.layoutManager = gridLayoutManager
        mRecyclerBrand.adapter = mBrandAdapter
        mBrandAdapter.setLOnItemClickListener(object : BrandAdapter.OnAPIItemClickListener {

            override fun onItemClick(brand: BrandInfo) {
                // A brand tap, from either the recommended or the full list, leads to the
                // remote-id request for that brand.
                loadBrandFromAPI(brand)
            }
        })
        // Loading starts only after the adapter is attached, because prepareToDisplay calls
        // setAPIData on it.
        loadAPIData()
    }

    private fun loadBrandFromAPI(brand: BrandInfo) {
        Log.e(TAG, "品牌信息: ${brand}")
        // The dialog is dismissed on SUCCESS or ERROR. LOADING leaves it showing.
        val progressBar = RemoteUtils.showLoading(that, getString(R.string.loading_title), getString(R.string.loading_msg))
        progressBar.show()
        // Each call builds a fresh view model straight from the factory and replaces
        // mAPIViewModel.
        mAPIViewModel = RemoteAPIModelFactory(ApiHelper(RetrofitBuilder.apiService))
            .create(RemoteAPIViewModel::class.java)

        // The observer is bound to this activity's lifecycle, so results stop arriving once it is
        // destroyed.
        mAPIViewModel.getRemoteList(lDeviceInfo.deviceTypeId, brand.brandId).observe(that, { it ->
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                        resource.data?.let { metas ->
                            val idList: ArrayList<Int> = ArrayList<Int>()
                            for (meta: RemoteMeta in metas) {
                                idList.add(meta.id)
                            }
                            val ids = listToStr(idList)
                            TestMatchActivity.startAPITestMatchActivity(that, brand, ids, lDeviceInfo.deviceTypeId)
                        }
                    }
                    Status.ERROR -> {
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                    }
                    Status.LOADING -> {

                    }
                }
            }
        })

    }

    private fun fetchBrands() {
        val progressBar = RemoteUtils.showLoading(that, getString(R.string.loading_title), getString(R.string.loading_msg))
        progressBar.show()
        val brandList = ArrayList<BrandInfo>()
        mAPIViewModel = RemoteAPIModelFactory(ApiHelper(RetrofitBuilder.apiService))
            .create(RemoteAPIViewModel::class.java)

        // Same request pattern as loadBrandFromAPI, keyed only by device type.
        mAPIViewModel.getBrands(lDeviceInfo.deviceTypeId).observe(this) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                        // Database rows built from the response, stamped with the current device
                        // type so the cache can be looked up per type.
                        val brandFullList: ArrayList<Brand> = ArrayList<Brand>()
                        resource.data?.let { brands ->
                            for (brand in brands) {
                                val brandFull = Brand()
                                brandFull.brand_id = brand.id
                                brandFull.ename = brand.en_name
                                brandFull.cname = brand.name
                                brandFull.initial = brand.initial
                                brandFull.type_id = lDeviceInfo.deviceTypeId
                                brandFullList.add(brandFull)

                                // Items built from the network put the initial in both the first
                                // and fourth arguments, while the cached path passes an empty
                                // string first.
                                brandList.add(
                                    BrandInfo(
                                        brand.initial,
                                        brand.en_name,
                                        brand.name,
                                        brand.initial,
                                        brand.id
                                    )
                                )
                                // lBrandList points at the same list that keeps growing in this
                                // loop, so after the loop it holds every brand.
                                lBrandList = brandList
                            }
                            // 写入缓存
                            runOnNonUiThread {
                                // Upsert per brand. A stored row with the same brand id and device
                                // type gives its id to the new row, which is then updated;
                                // otherwise the row is inserted.
                                for(brand in brandFullList) {
                                    val dbBrand = DbHelper.getBrand(brand.brand_id, lDeviceInfo.deviceTypeId)
                                    if (null != dbBrand && dbBrand.id != null) {
                                        brand.id = dbBrand.id
                                    }
                                    if (null != dbBrand && dbBrand.id != null) {
                                        Log.e(TAG, "更新品牌: ${brand.id}, ${brand.cname}")
                                        DbHelper.updateBrand(brand)
                                    } else {
                                        Log.e(TAG, "新建品牌: ${brand.cname}")
                                        DbHelper.insertBrand(brand)
                                    }
                                }
                                // The timestamp is written only after every row has been stored.
                                // That write is what makes loadAPIData treat the cache as fresh
                                // next time.
                                runOnUiThread {
                                    val sPfEditor = sharedPreferences.edit()
                                    sPfEditor.putLong(getString(R.string.last_brand_ts), System.currentTimeMillis())
                                    Log.e(TAG, "写入品牌文件")
                                    sPfEditor.apply()
                                    prepareToDisplay(brandList)
                                }
                            }

                        }
                        // Posted dismissal for the success path. The isShowing check makes it
                        // harmless when the dialog is already gone.
                        runOnUiThread {
                            if (progressBar.isShowing) {
                                progressBar.dismiss()
                            }
                        }
                    }

                    Status.ERROR -> {
                        if (progressBar.isShowing) {
                            progressBar.dismiss()
                        }
                        // On error, the list stays empty and only a toast reports the network
                        // failure.
                        ToastUtil.show(R.string.network_error_msg)
                    }
                    Status.LOADING -> {
                    }
                }
            }
        }
    }

    private fun loadAPIData() {
        // A missing key reads as 0, so on first run the age equals the current epoch milliseconds
        // and normally exceeds the timeout.
        val lastBrandLoadTs = sharedPreferences.getLong(getString(R.string.last_brand_ts), 0)
        if (System.currentTimeMillis() - lastBrandLoadTs > Constants.defaultDBTimeout) {
            Log.e(TAG, "数据过期，重新从网络加载")
            fetchBrands()
            return
        }
        val brandList = ArrayList<BrandInfo>()

        // The database is read off the main thread. prepareToDisplay switches back to the UI
        // thread itself.
        runOnNonUiThread {
            // Rows are filtered by device type, so a cache filled for another type counts as empty
            // here.
            val bList = DbHelper.getBrandList(lDeviceInfo.deviceTypeId)
            // An empty table for this device type falls back to the network. The call is posted to
            // the UI thread because fetchBrands shows a dialog and observes LiveData, and
            // LiveData observers must be registered on the main thread.
            if (bList.size == 0) {
                Log.e(TAG, "本地没有数据，重新从网络加载")
                runOnUiThread {
                    fetchBrands()
                }
            } else {
                Log.e(TAG, "使用本地数据")
                for (b in bList) {
                    val brandId = b.brand_id
                    val cName = b.cname
                    val eName = b.ename
                    val initial = b.initial
                    brandList.add(
                            BrandInfo("",eName, cName, initial, brandId)
                    )
                }
                lBrandList = brandList
                prepareToDisplay(brandList)
            }
        }
    }

    private fun prepareToDisplay(brandList: List<BrandInfo>) {
        runOnUiThread {
            // Only the language code is read, for example "zh" or "en", not the region.
            val locale = this@SelectBrandActivity.resources.configuration.locale
            val language = locale.language
            var systemLang = language.lowercase()
            for (info: BrandInfo in brandList) {
                val normalInitial = info.initial.uppercase()
                // The first brand seen for an initial creates that group and puts a letter header
                // entry at its head. Brand rows then follow in brandList order. Initials
                // are uppercased, so "a" and "A" share one group.
                if (!brandHashmap.containsKey(normalInitial)) {
                    brandHashmap[normalInitial] = ArrayList<APLOrderEntity>()
                    brandHashmap[normalInitial]?.add(APLOrderEntity(BrandAdapter.ITEM_TYPE_CAP_BRAND, normalInitial, info))
                }
                // Chinese or an empty language code shows the Chinese name, and any other language
                // shows the English name. Both cases add the same brand entry type.
                if ("" == systemLang || systemLang.startsWith("zh")) {
                    brandHashmap[normalInitial]?.add(APLOrderEntity(BrandAdapter.ITEM_TYPE_ALL_BRAND, info.cname, info))
                } else {
                    brandHashmap[normalInitial]?.add(APLOrderEntity(BrandAdapter.ITEM_TYPE_ALL_BRAND, info.ename, info))
                }
            }

            // Keys sort in String order, so "B", "A", "Z" become "A", "B", "Z", and digits would
            // come before letters.
            val keys = brandHashmap.keys.sorted()

            // number of adapter rows before the index list starts: the recommended brands (at most
            // 9, as below) and two header rows
            val topHeaderSize = minOf(brandList.size, 9) + 2
            // Flattens the groups in key order, each header followed by its brands.
            for (k in keys) {
                val orderList = brandHashmap[k]
                if (null != orderList && orderList.isNotEmpty()) {
                    for (order: APLOrderEntity in orderList) {
                        Log.e(TAG, "Add: " + order.brand.cname + ", " + order.brand.initial)
                        brandIndexList.add(order)
                    }
                }
            }

            // add index

            val indexLayout: LinearLayout = findViewById(R.id.indexLayout)
            // Rebuilds the index bar from scratch so letters are not added twice.
            indexLayout.removeAllViews()
            // Weight 1 on every letter shares the bar's height evenly among them.
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)

            val layoutParamsIndex: ConstraintLayout.LayoutParams = indexLayout.layoutParams as ConstraintLayout.LayoutParams

            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)

            // Only on screens taller than 1440 px is the index bar's height set to the screen
            // height minus 200 px. Smaller screens keep the layout's own height.
            if (dm.heightPixels > 1440) {
                layoutParamsIndex.height = dm.heightPixels - 200
            }

            layoutParams.gravity = Gravity.CENTER
            for (k in keys) {
                val view = TextView(that)
                view.setPadding(ViewExtensions.getDp(3), ViewExtensions.getDp(3), ViewExtensions.getDp(5), ViewExtensions.getDp(0))

                // The letter shown is the group key itself, which the click handler relies on to
                // find the group.
                view.text = k.toString()
                view.layoutParams = layoutParams

                view.setOnClickListener {
                    // The tapped view's text is its group key, and it is matched against the
                    // letter header entries' label.
                    val text: String = (it as TextView).text.toString()

                    // If no header matches, pos stays at the list size and the scroll goes to the
                    // end. For example, with groups A (3 entries) and B (2 entries), tapping "C"
                    // finds its header at index 5 and scrolls to 11 + 5 = 16 when there are 25
                    // brands.
                    var pos = brandIndexList.size
                    for ((p, orderEntity) in brandIndexList.withIndex()) {
                        if (orderEntity.type == BrandAdapter.ITEM_TYPE_CAP_BRAND && orderEntity.label == text) {
                            pos = p
                            break
                        }
                    }

                    (mRecyclerBrand.layoutManager as androidx.recyclerview.widget.LinearLayoutManager)
                            .scrollToPositionWithOffset(topHeaderSize + pos, 0)
                }

                indexLayout.addView(view)
            }

            val params = mRecyclerBrand.layoutParams

            // Same height rule as the index bar, so the list and the bar line up on tall screens.
            if (dm.heightPixels > 1440) {
                params.height = dm.heightPixels - 200
            }

            mRecyclerBrand.layoutParams = params
            indexLayout.layoutParams = layoutParamsIndex

            // The recommended section is the first nine brands in brandList order, taken as a
            // sublist view.
            val recommendList = if (brandList.size > 9) {
                brandList.subList(0, 9)
            } else {
                brandList
            }

            // the recommend list and two header rows come before the index list
            val isHeader: (position: Int) -> Boolean = { position ->
                val pos = position - recommendList.size - 2
                (pos >= 0) && (brandIndexList[pos].type == BrandAdapter.ITEM_TYPE_CAP_BRAND)
            }

            // A new decoration is added each time this method runs.
            val headerItemDecoration = HeaderItemDecoration(mRecyclerBrand, isHeader = isHeader)
            mRecyclerBrand.addItemDecoration(headerItemDecoration)

            // The adapter gets the recommended, full and indexed lists together. Its row order
            // must match the offsets used by the index bar and by isHeader.
            mBrandAdapter.setAPIData(recommendList, brandList, brandIndexList)

        }
    }

    /**
     * Joins the ids with commas and no trailing separator, so [3] gives "3" and an empty list
     * gives an empty string.
     */
    private fun listToStr(list: MutableList<Int>): String {
        val stringBuffer = StringBuffer()

        for (i in list.indices) {
            stringBuffer.append(list[i])
            if (i < list.size - 1) {
                stringBuffer.append(",")
            }
        }

        return stringBuffer.toString()
    }

    companion object {

        private const val KEY_DEVICE_INFO = "key_device_info"

        /**
         * Puts the device info into the intent as a serializable extra, which onCreate reads back
         * under the same key.
         */
        fun startAPISelectBrandActivity(context: Context, deviceInfo: APIDeviceInfo) {
            val intent = Intent(context, SelectBrandActivity::class.java)
            intent.putExtra(KEY_DEVICE_INFO, deviceInfo)
            // Sets the shared Constants.forceAPI flag to 1 before launching.
            Constants.forceAPI = 1
            context.startActivity(intent)
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.layout_search_brand -> {
                try {
                    // Passes the loaded brand list and device type id to the search screen. Any
                    // exception, such as lBrandList not yet loaded, is only logged.
                    SearchBrandActivity.startAPISearchBrandActivity(this, lBrandList, lDeviceInfo.deviceTypeId)
                } catch (e: Exception) {
                    Log.e(TAG, e.toString())
                }
            }
            R.id.btn_auto_search -> {
                val intent = Intent(that, AutoSearchActivity::class.java)
                // The auto search screen receives only the device type id, not any brand.
                intent.putExtra(AutoSearchActivity.AUTO_SEARCH_INTENT_KEY_TYPE, lDeviceInfo.deviceTypeId)
                startActivity(intent)
            }
        }
    }
}
