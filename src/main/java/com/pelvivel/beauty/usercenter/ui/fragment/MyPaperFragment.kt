/*
 * Shows the shared wallpaper list from WallpaperDataSource in a two-column grid inside this
 * fragment's layout. newInstance stores two strings in the arguments bundle, and onCreate copies
 * them into param1 and param2. onViewCreated then calls initView, which needs the inflated view.
 */
package com.pelvivel.beauty.usercenter.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.beauty.usercenter.R
import com.pelvivel.beauty.usercenter.adapter.WallpaperAdapter
import kotlin.jvm.JvmStatic
import unnamed.WallpaperDataSource

class MyPaperFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    companion object {
        /**
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MyPaperFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) = MyPaperFragment().apply {
            // These keys must match the ones read back in onCreate.
            arguments = Bundle().apply {
                putString("param1", param1)
                putString("param2", param2)
            }
        }
    }

    /**
     * requireView() throws until onCreateView has returned a view, so this may only run from
     * onViewCreated or later.
     */
    private fun initView(){
        val wallpaperList = WallpaperDataSource.instance.getWallpapers()
        val adapter = WallpaperAdapter()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(context,2)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The data is handed over after the adapter is attached, and the list is read once, so
        // later changes in the data source are not reflected.
        adapter.setData(wallpaperList)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built with the plain constructor instead of
        // newInstance, and both params then stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.usercenter_fragment_my_paper, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }
}
