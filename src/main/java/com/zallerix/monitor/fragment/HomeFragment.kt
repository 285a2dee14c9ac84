package com.zallerix.monitor.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dradaria.erect.R
import com.dradaria.erect.databinding.FragmentHomeBinding
import com.belrevan.base.fragment.LayoutBaseFragment
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.pelsaro.monitor.bean.CameraDeviceBean
import com.pelsaro.monitor.bean.CameraDeviceDTO
import com.telravik.tool.base.ext.onClick
import com.telravik.tool.network.response.IResponse
import org.json.JSONObject
import unnamed.ApiClient
import unnamed.JsonBody
import unnamed.UrlHelper
import unnamed.UserManager
import unnamed.navigateToPushLive
import unnamed.openLivePlay

/**
 * 首页
 */
@Route(path = "/variant/HomeFragment")
class HomeFragment : LayoutBaseFragment() {

    private var binding: FragmentHomeBinding? = null
    private val devices = ArrayList<CameraDeviceDTO>()
    private val deviceAdapter = DeviceAdapter(devices)

    // A scanned camera QR code holds the camera's device id; a cancelled scan has no contents.
    private val scanLauncher = registerForActivityResult(ScanContract()) { result ->
        result.contents?.let { openLivePlay(it, requireActivity()) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentHomeBinding.bind(view)
        this.binding = binding
        binding.ivAddButton.onClick {
            scanLauncher.launch(ScanOptions())
        }
        binding.clMyDevice.onClick {
            navigateToPushLive()
        }
        binding.clTutorial.onClick {
            ARouter.getInstance().build("/monitor/CourseActivity").navigation()
        }
        binding.rvDevice.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDevice.adapter = deviceAdapter
    }

    override fun onVisible() {
        super.onVisible()
        queryBindDeviceList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Reloads the cameras bound to this viewer. On failure the list keeps what it showed.
     */
    private fun queryBindDeviceList() {
        ApiClient.build(UrlHelper.buildUrl("tool-business/api/videoshare/queryBindDeviceList"))
            .addHeader("token", UserManager.getUserInfo()?.token)
            .post(JsonBody(JSONObject()), object : IResponse<CameraDeviceBean> {
                override fun onSuccess(bean: CameraDeviceBean?) {
                    if (bean == null) return
                    devices.clear()
                    bean.bindDeviceDtoList?.let { devices.addAll(it) }
                    deviceAdapter.notifyDataSetChanged()
                }

                override fun onFailure(code: String?, msg: String?) {
                }
            })
    }

    private class DeviceAdapter(private val items: List<CameraDeviceDTO>) :
        RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder>() {

        class DeviceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameView: TextView = itemView.findViewById(R.id.tv_device_name)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_layout_camera_device, parent, false)
            return DeviceViewHolder(view)
        }

        override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
            val device = items[position]
            holder.nameView.text = device.controlledDeviceName
            holder.itemView.onClick {
                ARouter.getInstance().build("/monitor/LivePlayActivity")
                    .withString("deviceId", device.controlledDeviceId)
                    .withString("deviceName", device.controlledDeviceName)
                    .withBoolean("needBind", false)
                    .navigation()
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
