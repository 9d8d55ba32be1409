/*
 * Handles the paged detail-list reply for EltevanDetailFragment: stops any running refresh or
 * load-more spinner, then merges the returned collection into fragment.reviews and notifies the
 * adapter. Page 1 replaces the list and later pages append. The page counter is shared with the
 * fragment, and failures and empty later pages step it back by one.
 */
package app.eltevan

import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.BaseJson
import com.telnevel.yonglian.module.main.eltevan.EltevanDetailFragment
import com.scwang.smartrefresh.layout.constant.RefreshState
import app.net.BaseObserver

class DetailListCallback(private val fragment: EltevanDetailFragment) : BaseObserver<Any>() {
    override fun onResult(t: Any) {
        t as BaseJson<*>
        // Returns before touching binding when detached, and page is not rolled back on this path.
        if (fragment.context==null) return
        if (fragment.binding.refreshLayout.state== RefreshState.Refreshing) fragment.binding.refreshLayout.finishRefresh()
        if (fragment.binding.refreshLayout.state== RefreshState.Loading) fragment.binding.refreshLayout.finishLoadMore()
        if (t.code==1&&t.data!=null){
            // Example: page 3 returning an empty list drops back to page 2 and shows the nodata
            // toast; an empty page 1 leaves reviews unchanged.
            if (fragment.page>1&&(t.data as Collection<*>?).isNullOrEmpty()){
                // no more pages: step the page back
                if (fragment.page>1) fragment.page--
                fragment.context?.let { fragment.toast(it,R.string.nodata) }
            }else{
                if (!(t.data as Collection<*>).isNullOrEmpty()){
                    // Only a non-empty first page clears reviews, so a refresh that returns
                    // nothing keeps the old rows.
                    if (fragment.page==1) fragment.reviews.clear()
                    fragment.reviews.addAll(t.data as Collection<Nothing>)
                }
            }
           fragment.adapter.notifyDataSetChanged()
        } else if (fragment.page>1) fragment.page--

    }
    
    override fun onError(t: Throwable) {
        // Rolled back before the context check, so it happens even for a detached fragment.
        if (fragment.page>1) fragment.page--
        if (fragment.context==null) return
        // On error the list is left as is and the spinner is stopped; page was rolled back
        // above.
        if (fragment.binding.refreshLayout.state== RefreshState.Refreshing) fragment.binding.refreshLayout.finishRefresh()
        if (fragment.binding.refreshLayout.state== RefreshState.Loading) fragment.binding.refreshLayout.finishLoadMore()
    }
}
