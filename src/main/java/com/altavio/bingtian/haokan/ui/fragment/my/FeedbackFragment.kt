/*
 * Lets the user pick feedback topics from a configured list and submit them. initData copies
 * UserInfoManager.feedbackConf into items with every selection cleared and shows them in a flexbox
 * list. It also wires the submit button, which joins the selected ids into a code and passes it to
 * DialogActionHandler. The answer arrives through mReportResult: on success a toast appears and
 * the host activity closes, and on failure the error message is shown as a toast.
 */
package com.altavio.bingtian.haokan.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.toast.ToastUtils
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.app.base.BaseFragment
import com.altavio.bingtian.haokan.app.ext.parseState
import com.altavio.bingtian.haokan.data.enity.FeedbackBean
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import com.altavio.bingtian.haokan.databinding.FragmentFeedbackBinding
import com.altavio.bingtian.haokan.ui.adapter.FeedBackAdapter
import com.altavio.bingtian.haokan.vm.FeedbackViewModel
import com.altavio.bingtian.haokan.app.util.ContextHolder
import com.altavio.bingtian.haokan.app.widget.dialog.DialogActionHandler
import com.altavio.bingtian.haokan.data.manager.feedbackConf

class FeedbackFragment :
    BaseFragment<FeedbackViewModel, FragmentFeedbackBinding>() {

    var adapter: FeedBackAdapter? = null
    /**
     * Handed to the adapter in initData; on submit, the selections are read back from the
     * adapter's data.
     */
    val items = arrayListOf<FeedbackBean>()

    override fun initView() {
        viewModel.mReportResult.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
               // On success the whole host activity is finished, not only this fragment.
               ToastUtils.show(resources.getString(R.string.video_upload_submit))
               requireActivity().finish()

            }, {
                ToastUtils.show(it.errorMsg)
            })
        })
    }

    override fun initData() {
       binding.toolbarBinding.tvTitle.text = resources.getString(R.string.my_fragment_feedback)
       // Selections are cleared on the shared config beans before they are shown, so every visit
       // starts with nothing selected.
       UserInfoManager.feedbackConf?.forEach {
           it.isSelect = false
           items.add(it)
       }
       // With no configured topics, the early return leaves the list, the submit click and the UID
       // line unset.
       if (items.isEmpty()){
           return
       }
        val manager = FlexboxLayoutManager(ContextHolder.getContext())
        manager.setFlexDirection(0)
        manager.setFlexWrap(1)
        binding.recyclerView.layoutManager = manager
        adapter = FeedBackAdapter(R.layout.item_feedback,items)
        binding.recyclerView.adapter = adapter
        ViewUtils.setOnClick(binding.tijiaoTv){
          // Selected ids are comma-joined, the trailing comma is dropped and "]" is appended. For
          // example, ids 3 and 7 give "3,7]"; no selection gives "".
          var code = ""
          adapter?.data?.filter {
                 it.isSelect
          }?.let {
             it.forEach{ data ->
                  code += "${data.id.toString()},"
              }
              if (code.isNotEmpty()){
                  code = code.substring(0, code.length - 1)
                  code += "]"
                  }
          }
            // An empty code means nothing was selected, so a warning toast is shown and no dialog
            // opens.
            if (code.isEmpty()){
                ToastUtils.show(resources.getString(R.string.video_upload_submit_warn))
                return@setOnClick
            }
            DialogActionHandler(this, 6)(code)
        }
        // Without user info or a user id, the line reads "UID:" alone.
        val id = UserInfoManager.getUserInfo()?.userId?:""
        binding.idTextView.text = "UID:".plus(id)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // pad the root view by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
