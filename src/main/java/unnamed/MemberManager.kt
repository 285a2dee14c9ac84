/*
 * Keeps the current member record in memory, backed by a JSON string in CacheStore and refreshed
 * from the server. getMemberInfo loads the record from the cache on first use and keeps the parsed
 * object. isMember uses it to check the member flag and compares the deadline with the clock.
 * refreshMemberInfo fetches the record and saves it to the cache. It then replaces the in-memory
 * copy, posts it to the LiveData and finally runs the callback.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.telravik.tool.network.response.IResponse
import com.google.account.bean.MemberInfo

import kotlin.jvm.JvmStatic

object MemberManager {

    private val memberLiveData = MutableLiveData<MemberInfo?>()
    /**
     * While this stays null, every getMemberInfo call reads CacheStore again. Once it is set, the
     * cached string is not parsed again until refreshMemberInfo replaces it.
     */
    private var cachedMemberInfo: MemberInfo? = null
    private val memberInfoKey = StringDecoder.decode("")
    private val memberKey = StringDecoder.decode("")

    /**
     * This is the same object getMemberLiveData returns, exposed read-only so observers cannot
     * post to it.
     */
    val memberData: LiveData<MemberInfo?> = memberLiveData

    /**
     * 获取会员信息，优先从内存缓存读取，其次从本地读取
     */
    @JvmStatic
    fun getMemberInfo(): MemberInfo? {
        // 内存缓存为空时从本地读取
        if (cachedMemberInfo == null) {
            val memberInfoJson = CacheStore.get(memberInfoKey)
            // An absent or empty string returns null and leaves cachedMemberInfo unset, so the
            // next call retries the cache.
            if (memberInfoJson.isNullOrEmpty()) {
                return null
            }
            cachedMemberInfo = JSON.parseObject(memberInfoJson, MemberInfo::class.java)
        }
        return cachedMemberInfo
    }

    /**
     * 检查用户是否为会员
     * 检查会员状态和会员到期时间
     */
    @JvmStatic
    fun isMember(): Boolean {
        // With no record, the let block is skipped and the elvis yields false.
        cachedMemberInfo = getMemberInfo()
        return cachedMemberInfo?.let {
            // 检查会员状态
            if (!it.isMember()) return false

            // 检查会员到期时间
            val expiryTime = TimeUtils.string2Millis(
                it.getMemberDeadline(),
                TimeUtils.getSafeDateFormat(StringDecoder.decode(""))
            )
            // Only a deadline strictly later than now counts. If the parsed deadline equals the
            // current millis, the result is false.
            expiryTime > System.currentTimeMillis()
        } ?: false
    }

    /**
     * 从服务器刷新会员信息
     */
    @JvmStatic
    fun refreshMemberInfo(callback: ((MemberInfo?) -> Unit)?) {
        // The user id is set on the shared client before the request is built.
        ApiClient.get().setUserId(UserIdHelper.get(Utils.getApp()))
        ApiClient.build(UrlHelper.buildUrl(memberKey))
            .addHeader(StringDecoder.decode(""), UserManager.getUserInfo()?.token)
            .addParam(StringDecoder.decode(""), RequestParams.getParams())
            .request(object : IResponse<MemberInfo> {
                override fun onSuccess(body: MemberInfo?) {
                    // 保存到本地缓存
                    if (body != null) {
                        // A null body stores an empty string instead of keeping older JSON.
                        CacheStore.put(StringDecoder.decode(""), JSON.toJSONString(body))
                    } else {
                        CacheStore.put(StringDecoder.decode(""), "")
                    }
                    // 更新内存缓存
                    cachedMemberInfo = body
                    // postValue hands the value to observers on the main thread later, so this can
                    // run off the main thread. If several posts land before dispatch, only the
                    // last one is delivered.
                    getMemberLiveData().postValue(body)
                    // 执行回调
                    callback?.invoke(body)
                }

                override fun onFailure(code: String?, message: String?) {
                }
            })
    }

    /**
     * 获取会员信息的LiveData，用于监听会员信息变化
     */
    fun getMemberLiveData(): MutableLiveData<MemberInfo?> {
        return memberLiveData
    }
}
