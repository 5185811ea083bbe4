/*
 * OkHttp interceptor that signs every request and attaches user, device and app headers. It
 * gathers a seconds timestamp, the query parameters and the top-level fields of a JSON body into
 * one map. It sorts the keys, joins the values in that order with a fixed suffix and sends the MD5
 * hex as sign. The MAC and Android ID are written to CrossProcessLock storage, and the system
 * string is kept on the instance after the first request. The Adjust id is requested
 * asynchronously while it is missing, so an early request can carry an empty adjustid.
 */
package com.altavio.bingtian.haokan.app.network

import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.altavio.bingtian.haokan.app.App
import com.altavio.bingtian.haokan.app.util.CrossProcessLock
import com.altavio.bingtian.haokan.data.ConfigConst
import com.altavio.bingtian.haokan.data.manager.UserInfoManager
import java.lang.reflect.Type
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale
import java.util.TreeMap
import java.util.regex.Pattern
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import com.bumptech.glide.AppUtils

/**
 * 全局公共请求头
 */
class HeaderInterceptor : Interceptor {
    private var systemInfo: String = ""
    private var gson: Gson = Gson()

    /**
     * @param chain
     * 为请求添加公共请求头和签名
     * @return
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        // Seconds, not milliseconds; the same value feeds both the sign map and the ts header.
        val ts = System.currentTimeMillis() / 1000
        val originalRequest = chain.request()

        val httpUrl = originalRequest.url

        //1.收集地址参数和body参数，用于计算sign
        val mapParams: MutableMap<String, String?> = HashMap()

        //时间戳参数
        mapParams["ts"] = ts.toString() + ""

        //获取Url后边跟的参数
        val names: Set<String> = httpUrl.queryParameterNames
        val listNames: MutableList<String> = ArrayList(names)
        for (i in listNames.indices) {
            // A query key with no value contributes an empty string, and for a repeated key OkHttp
            // returns only its first value.
            var value: String? = httpUrl.queryParameter(listNames[i])
            if (value == null) {
                value = ""
            }
            mapParams[listNames[i]] = value
        }

        //获取body参数
        var postParams = ""
        val requestBody = originalRequest.body

        if (requestBody != null) { //兼容body没有参数的部分POST请求
            val buffer =
                Buffer()
            // The body is serialized into a local Buffer and read as UTF-8 text; a request without
            // a body leaves postParams empty.
            requestBody.writeTo(buffer)
            postParams = buffer.readUtf8()
        }



        // Only text that looks like a JSON object or array after trimming is parsed, so
        // form-encoded bodies add nothing to the sign, and malformed JSON is caught and skipped.
        if (postParams.isNotEmpty() && postParams.trim().startsWith("{") && postParams.trim()
                .endsWith("}") ||
            (postParams.isNotEmpty() && postParams.trim().startsWith("[") && postParams.trim()
                .endsWith("]"))
        ) {
            val type: Type = object : TypeToken<TreeMap<String, com.google.gson.JsonElement>>() {}.type
            val postMap: TreeMap<String, com.google.gson.JsonElement>? = try {
                gson.fromJson(postParams, type)
            } catch (e: com.google.gson.JsonSyntaxException) {
                null
            }
            if (postMap != null) {
                val intoMapSet = postMap.keys

                for (key1 in intoMapSet) {
                    // Primitive values use their raw string, so JSON 5 gives "5" and "a" gives a,
                    // while nested objects and arrays use their JSON text. Body keys overwrite
                    // query keys of the same name, including ts.
                    mapParams[key1] = postMap[key1]?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
                }
            }
        }
        var sb = StringBuilder()
        val newKey: MutableList<String> = ArrayList(mapParams.keys)
        // A sign parameter never signs itself. Example: ts=100, a=1 and b=x sort to a, b, ts and
        // concatenate to 1x100 before the suffix is appended.
        newKey.remove("sign")
        Collections.sort(newKey)

        for (i in newKey.indices) {
            sb.append(mapParams[newKey[i]])
        }
        val sign =
            AppUtils.md5Hex((sb.append("SIGN_SALT_PLACEHOLDER").toString().trim()).toByteArray())

        val newRequest = originalRequest.newBuilder() //原始的Request对象 要使用newBuilder()方法

        // The token header is sent only when a user token exists.
        if (!TextUtils.isEmpty(UserInfoManager.getToken())) {
            newRequest.addHeader("token", UserInfoManager.getToken()!!)
        }

        newRequest.addHeader("x-user-agent", ConfigConst.userAgentString)
        val mMac = getMac(App.instance)
        newRequest.addHeader("mac", if (TextUtils.isEmpty(mMac)) "" else mMac)

        val aid = getAidOrOAID(App.instance)
        newRequest.addHeader("aid", if (TextUtils.isEmpty(aid)) "" else aid)

        // 还没有adjustid时异步获取
        if (ConfigConst.adjustid.isNullOrEmpty()) {
            // The lookup is asynchronous, so this request still sends whatever adjustid holds now,
            // possibly an empty string.
            Adjust.getAdid(AdjustIdListener())
        }

        newRequest.addHeader("adjustgaid", ConfigConst.gaid)

        val channel = com.altavio.bingtian.haokan.app.util.GsonUtils.getChannel()
        newRequest.addHeader("vchannel", channel)


        newRequest.addHeader("x-language", ConfigConst.language)

        newRequest.addHeader("adjustid", ConfigConst.adjustid ?: "")



        newRequest.addHeader("ts", "" +ts)
        newRequest.addHeader("source", "android") //添加请求头

        val appContext = App.getAppContext()
        val packageManager = appContext.packageManager
        // Lookup failures fall back to an empty version name and a vcode of 0 rather than failing
        // the request.
        val appversion = try {
            packageManager.getPackageInfo(appContext.packageName, 1).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        } //	版本号
        newRequest.addHeader("version", appversion) //	版本号

        val appVersionCode = try {
            packageManager.getPackageInfo(appContext.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            0
        } //版本号int
        newRequest.addHeader("vcode", "" + appVersionCode)

        newRequest.addHeader("channel", com.altavio.bingtian.haokan.app.util.GsonUtils.getVideoChannel()) //渠道号

        // Computed once per interceptor instance and reused for later requests.
        if (TextUtils.isEmpty(systemInfo)) {
            systemInfo = Build.BRAND + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE
            // 去除可打印ASCII字符和制表符以外的字符
            val p = Pattern.compile("[^ -~\t]")
            val m = p.matcher(systemInfo)
            // OkHttp rejects header values with characters outside tab and printable ASCII, so
            // stripping them keeps addHeader from throwing.
            systemInfo = m.replaceAll("")
        }
        newRequest.addHeader("systemVersion", systemInfo) // systemInfo

        newRequest.addHeader("sign", sign!!) // sign
        var newReq = newRequest.build()

        return chain.proceed(newReq)

    } //最终返回一个Response对象


    fun getMac(context: Context): String {
        // 读取的缓存值不参与判断，每次都重新获取
        CrossProcessLock.getInstance().getString("novel_sp_mac")
        val cachedMac = ""
        if (!TextUtils.isEmpty(cachedMac)) {
            return cachedMac
        }
        var mac: String? = try {
            // 通过WIFI接口获取
            val wifiManager =
                context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            // Dots are removed and the address is lowercased; any failure yields an empty string.
            wifiInfo?.macAddress?.replace(".", "")?.lowercase(Locale.US)?.trim() ?: ""
        } catch (e: Throwable) {
            ""
        }
        // When WifiManager returns 02:00:00:00:00:00, the hardware address of the wlan0 interface
        // is read instead.
        if ("02:00:00:00:00:00" == mac) {
            // 通过网卡wlan0获取
            mac = try {
                val interfaceList = Collections.list(NetworkInterface.getNetworkInterfaces())
                var macStr: String? = null
                for (netInterface in interfaceList) {
                    if ("wlan0" == netInterface.name) {
                        val enMac = netInterface.hardwareAddress
                        if (enMac != null && enMac.isNotEmpty()) {
                            val buf = StringBuilder()
                            for (b in enMac) {
                                // Each byte becomes two uppercase hex digits plus a colon, so
                                // bytes 0x0A and 0xFF give 0A:FF: before the trailing colon is
                                // removed. This path stays uppercase, unlike the WifiManager path.
                                buf.append(String.format("%02X:", b))
                            }
                            if (buf.isNotEmpty()) {
                                buf.deleteCharAt(buf.length - 1)
                            }
                            macStr = buf.toString()
                            break
                        }
                    }
                }
                macStr
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        }
        // Only a non-empty result is written to the shared store.
        if (!TextUtils.isEmpty(mac)) {
            CrossProcessLock.getInstance().putString("novel_sp_mac", mac)
        }
        return mac?.trim() ?: ""
    }


    fun getAidOrOAID(context: Context): String {
            val cr = context.contentResolver
            var androidId = CrossProcessLock.getInstance().getString("novel_sp_android_id")
            // When the store has no value, the Android ID is read from Settings.Secure and saved,
            // and later calls return the stored value without trimming.
            return if (TextUtils.isEmpty(androidId)) {
                try {
                    androidId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID)
                    CrossProcessLock.getInstance().putString("novel_sp_android_id", androidId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                androidId?.trim() ?: ""
            } else {
                androidId ?: ""
            }
    }

}
