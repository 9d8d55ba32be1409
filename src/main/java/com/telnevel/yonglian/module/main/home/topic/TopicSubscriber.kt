/*
 * Receives a topic response and pushes it into the owning fragment. It binds the topic to the view
 * binding, wires the share button, closes any running refresh or load-more, then appends the
 * topic's relation list and refreshes the adapter. The fragment's page counter is shared state.
 * When a later page comes back empty, returns a code other than 1, or errors, the counter is
 * rolled back one step, so the next load-more asks for that page again.
 */
package com.telnevel.yonglian.module.main.home.topic

import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.base.Topic
import app.net.BaseObserver
import app.home.topic.listener.ShareTopicClickListener
import com.scwang.smartrefresh.layout.constant.RefreshState

class TopicSubscriber(val fragment: TopicFragment) : BaseObserver<BaseJson<Topic>>() {

    override fun onNext(t: BaseJson<Topic>) {
        fragment.let {
            // The response is only applied while the fragment still has a context; otherwise it is
            // dropped without touching the binding or the page.
            it.context?.let { _ ->
                fragment.binding.topic = t.data
                t.data?.let { topic ->
                    fragment.binding.ivShare.setOnClickListener(ShareTopicClickListener(topic, this))
                }

                // Both checks run before any early return below, so whichever gesture started the
                // request is always closed.
                if (fragment.binding.srl.state == RefreshState.Refreshing) {
                    fragment.binding.srl.finishRefresh()
                }
                if (fragment.binding.srl.state == RefreshState.Loading) {
                    fragment.binding.srl.finishLoadMore()
                }
                if (t.code == 1) {
                    // Example: if page 3 comes back empty, page drops to 2 and the no-more toast
                    // is shown.
                    if (t.data!!.special_subject_relation_list.isNullOrEmpty() && fragment.page > 1) {
                        if (fragment.page > 1) {
                            fragment.page--
                        }
                        fragment.context?.let { context ->
                            fragment.toast(context, R.string.toast_no_more)
                        }
                        return
                    }
                    // On page 1 an empty list shows the no-data toast and leaves page at 1.
                    if (t.data.special_subject_relation_list.isNullOrEmpty() && 1 == fragment.page) {
                        fragment.context?.let { context ->
                            fragment.toast(context, R.string.toast_no_data)
                        }
                        return
                    }
                    if (!t.data.special_subject_relation_list.isEmpty()) {
                        // Rows are appended to the existing list, not replaced.
                        fragment.subjectRelations.addAll(t.data.special_subject_relation_list)
                        TopicFragment.adapterOf(fragment).notifyDataSetChanged()
                    }
                } else {
                    if (fragment.page > 1) fragment.page--
                    fragment.context?.let { context ->
                        fragment.toast(context, t.msg)
                    }
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        // A failure rolls back the page like a non-1 code but shows no toast. This check sits
        // outside the context check, so it runs even without a context.
        if (fragment.page > 1) fragment.page--
        fragment.context?.let { _ ->
            if (fragment.binding.srl.state === RefreshState.Refreshing) {
                fragment.binding.srl.finishRefresh()
            }
            if (fragment.binding.srl.state === RefreshState.Loading) {
                fragment.binding.srl.finishLoadMore()
            }
        }
    }
}
