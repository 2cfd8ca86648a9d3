/*
 * Lets the user filter a brand list passed in through the intent and pick one brand to start
 * matching remotes. The list is shown in full at first and is narrowed on each text change by a
 * case-insensitive substring match on cname. Picking a brand shows a loading dialog and asks the
 * API view model for that brand's remotes of the given device type. On success it passes their ids
 * as one comma-separated string to TestMatchActivity.
 */
package cn.vallanor.smart.remote.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.api.ApiHelper
import cn.vallanor.smart.remote.api.RetrofitBuilder
import cn.vallanor.smart.remote.bean.BrandInfo
import cn.vallanor.smart.remote.entity.RemoteMeta
import cn.vallanor.smart.remote.ui.adapter.SearchBrandAdapter
import cn.vallanor.smart.remote.ui.base.RemoteAPIModelFactory
import cn.vallanor.smart.remote.ui.base.RemoteAPIViewModel
import cn.vallanor.smart.remote.utils.RemoteUtils
import cn.vallanor.smart.remote.utils.Status

import com.pritevio.smart.remote.R

class SearchBrandActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val KEY_BRAND_LIST = "key_brand_list"
        private const val KEY_DEVICE_TYPE = "key_device_type"
        /**
         * The brand list travels as a Serializable ArrayList extra and the device type as an int,
         * both read back in initData under the same keys.
         */
        public fun startAPISearchBrandActivity(
            context: Context,
            brandList: ArrayList<BrandInfo>,
            deviceType: Int
        ) {
            val intent = Intent(context, SearchBrandActivity::class.java).apply {
                putExtra(KEY_BRAND_LIST, brandList)
                putExtra(KEY_DEVICE_TYPE, deviceType)
            }
            context.startActivity(intent)
        }
    }

    private var that = this
    private val TAG = "SearchBrandActivity"

    private var mDeviceType: Int = 0
    /**
     * Holds the full unfiltered list; it stays null if the extra was missing, and then searching
     * does nothing.
     */
    private var lBrandList: ArrayList<BrandInfo>? = null
    private lateinit var mSearchView: EditText
    private lateinit var mRecyclerSearchResult: RecyclerView
    private lateinit var mSearchBrandAdapter: SearchBrandAdapter

    private lateinit var mAPIViewModel: RemoteAPIViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_brand)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // initView must run before initData, because initData feeds the list into the lateinit
        // mSearchBrandAdapter created in initView; swapping them would throw
        // UninitializedPropertyAccessException.
        initView()
        initData()
    }

    private fun initData() {
        // The safe cast yields null instead of throwing when the extra is absent or of another
        // type. The device type defaults to 0.
        lBrandList = intent.getSerializableExtra(KEY_BRAND_LIST) as? ArrayList<BrandInfo>
        lBrandList?.let { mSearchBrandAdapter.setAPIData(it) }
        mDeviceType = intent.getIntExtra(KEY_DEVICE_TYPE, 0)
    }

    private fun initView() {
        mRecyclerSearchResult = findViewById(R.id.recycler_search_result)
        mSearchView = findViewById(R.id.et_search_brand)

        val drawable = resources.getDrawable(R.drawable.icon_search)
        // setCompoundDrawables draws with the drawable's existing bounds, so they are fixed here
        // at 40 by 40 pixels.
        drawable.setBounds(0, 0, 40, 40)
        mSearchView.setCompoundDrawables(drawable, null, null, null)

        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.tv_cancel).setOnClickListener(this)

        mSearchBrandAdapter = SearchBrandAdapter()
        mRecyclerSearchResult.layoutManager = LinearLayoutManager(this)
        mRecyclerSearchResult.adapter = mSearchBrandAdapter
        mSearchBrandAdapter.setLOnItemClickListener(object :
            SearchBrandAdapter.OnAPIItemClickListener {
            override fun onItemClick(brand: BrandInfo) {
                val deviceType = mDeviceType
                var waitingDialog = RemoteUtils.showLoading(
                    that,
                    getString(R.string.loading_title),
                    getString(R.string.loading_msg)
                )
                waitingDialog.show()
                // The view model comes straight from the factory on each click, so each pick
                // starts its own request and LiveData.
                mAPIViewModel =
                    RemoteAPIModelFactory(ApiHelper(RetrofitBuilder.apiService)).create(
                        RemoteAPIViewModel::class.java
                    )
                val remoteListLiveData = mAPIViewModel.getRemoteList(deviceType, brand.brandId)
                // Because the activity is the lifecycle owner, updates arrive only while it is at
                // least started.
                remoteListLiveData.observe(that) { response ->
                    response?.let {
                        when (response.status) {
                            Status.SUCCESS -> {
                                if (waitingDialog.isShowing) {
                                    waitingDialog.dismiss()
                                }
                                // If data is null, the dialog is still dismissed but no screen
                                // opens. Remotes with ids 3, 7 and 12 become "3,7,12".
                                response.data?.let { remoteList ->
                                    var remoteIds = ArrayList<Int>()
                                    for (remote: RemoteMeta in remoteList) {
                                        remoteIds.add(remote.id)
                                    }
                                    var after = listToStr(remoteIds)
                                    TestMatchActivity.startAPITestMatchActivity(
                                        this@SearchBrandActivity, brand, after, deviceType
                                    )
                                }
                            }
                            // An error only closes the dialog; the user gets no message and can
                            // pick again.
                            Status.ERROR -> {
                                if (waitingDialog.isShowing) {
                                    waitingDialog.dismiss()
                                }
                            }
                            Status.LOADING -> {}
                        }
                    }
                }
            }
        })

        mSearchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Returns early when no list was passed in. The query is trimmed and lowercased,
                // so typing " AL " matches a cname such as "Alpha"; an empty query restores the
                // full list.
                var searchResult =
                    lBrandList ?: return
                var content = mSearchView.text.toString().trim().toLowerCase()
                if (TextUtils.isEmpty(content)) {
                    mSearchBrandAdapter.setAPIData(searchResult)
                } else {
                    mSearchBrandAdapter.setAPIData(searchResult.filter { item ->
                        item.cname.toLowerCase().contains(content)
                    })
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })

        showSoftInput(mSearchView)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back, R.id.tv_cancel -> {
                finish()
            }
        }
    }

    /**
     * Focus is requested first so that the soft keyboard opens for this field; SHOW_IMPLICIT marks
     * the request as not made directly by the user.
     */
    private fun showSoftInput(editText: EditText) {
        editText.requestFocus()
        val inputMgr = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMgr?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    // Joins the ids into a comma-separated string
    private fun listToStr(list: List<Int>): String {
        // Adds a comma after every element but the last: [3, 7, 12] gives "3,7,12", and an empty
        // list gives an empty string.
        val buffer = StringBuffer()
        var i = 0
        val size = list.size
        while (i < size) {
            buffer.append(list[i])
            if (i < list.size - 1) {
                buffer.append(",")
            }
            i++
        }
        return buffer.toString()
    }
}
