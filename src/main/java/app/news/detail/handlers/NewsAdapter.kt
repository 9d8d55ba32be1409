/*
 * Lists NewsZpy items from item_news through data binding, using news_id for identity and full
 * equality for content. Each row gets a NewsClickListener. bindItem sets the item on the binding
 * and then replaces the title with the HTML-parsed form of item.title.
 */
package app.news.detail.handlers

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.AppExecutors
import app.ui.adapter2.BindingAdapter
import app.ui.binding.NewsBinding
import com.telnevel.yonglian.R
import com.telnevel.yonglian.base.NewsZpy

class NewsAdapter(
   val bindingComponent: DataBindingComponent,
   appExecutors: AppExecutors
) : BindingAdapter<NewsZpy, ViewDataBinding>(appExecutors, 
    object : DiffUtil.ItemCallback<NewsZpy>() {    
        override fun areContentsTheSame(oldNews: NewsZpy, newNews: NewsZpy): Boolean {
            return oldNews == newNews
        }

        override fun areItemsTheSame(oldNews: NewsZpy, newNews: NewsZpy): Boolean {
            return oldNews.news_id == newNews.news_id
        }

}) {
    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        val binding = DataBindingUtil.inflate<NewsBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_news, parent, false,
            bindingComponent
        )
        binding.root.setOnClickListener(NewsClickListener(this,binding))
        return binding
    }
    override fun bindItem(binding: ViewDataBinding, item: NewsZpy, position: Int) {
        val newsBinding = binding as NewsBinding
        newsBinding.setNews(item)
        // API 24 and up use the flag-taking fromHtml with compact mode; older versions fall back
        // to the single-argument call.
        if (Build.VERSION.SDK_INT > 23) {
            newsBinding.tvTitle.text = Html.fromHtml(item.title,Html.FROM_HTML_MODE_COMPACT)
        }
        else{
            newsBinding.tvTitle.text = Html.fromHtml(item.title)
        }
    }

}
