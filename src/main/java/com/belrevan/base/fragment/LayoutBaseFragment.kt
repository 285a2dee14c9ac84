package com.belrevan.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment whose view is the layout from getLayoutId.
 * lazyFetchData runs once per created view, the first time the page is shown; onVisible runs each
 * time the page is shown (every resume while not hidden, and every un-hide while resumed).
 */
abstract class LayoutBaseFragment : Fragment() {

    private var dataFetched = false

    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataFetched = false
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            dispatchShown()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed && view != null) {
            dispatchShown()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dataFetched = false
    }

    private fun dispatchShown() {
        if (!dataFetched) {
            dataFetched = true
            lazyFetchData()
        }
        onVisible()
    }

    open fun lazyFetchData() {

    }

    open fun onVisible() {

    }
}
