/*
 * Keeps the signed-in user, the auth token, one-shot first-time flags, an update-tip throttle and
 * running value totals in the app's private SharedPreferences, named after the package. The user
 * and token are stored as JSON produced by a Moshi instance fetched from Koin on each call. The
 * user is also cached in memory and pushed to AhzyGlobalLiveData on save and on removal, so
 * saveUser and removeUser are the calls that keep the cache, the live data and the preferences in
 * step.
 */
package session

import android.content.Context
import android.content.SharedPreferences
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.User
import com.squareup.moshi.Moshi
import java.util.Calendar
import java.util.Locale

object UserSessionStore {

    const val KEY_IS_AGREEMENT = "sp_is_agreement"
    const val KEY_USER = "sp_user"
    const val KEY_AUTH_TOKEN_INFO = "sp_auth_token_info"
    const val KEY_IS_FIRST_LOGIN = "sp_is_first_login"
    const val KEY_IS_FIRST_PAY = "sp_is_first_pay"
    const val KEY_IS_FIRST_LAUNCH = "sp_is_first_launch"
    const val KEY_UPDATE_DIALOG_TIP_TIMES = "sp_update_dialog_tip_times"
    const val KEY_UPDATE_DIALOG_TIP_LAST_TIME = "sp_update_dialog_tip_last_time"
    const val KEY_AD_LTV = "sp_ad_ltv"

    const val KEY_PAY_LTV = "sp_pay_ltv"

    const val KEY_TOTAL_LTV = "sp_total_ltv"

    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun isAgreementAccepted(context: Context): Boolean =
        getPreferences(context).getBoolean(KEY_IS_AGREEMENT, false)

    fun setAgreementAccepted(context: Context) {
        getPreferences(context).edit().putBoolean(KEY_IS_AGREEMENT, true).apply()
    }

    /**
     * In-memory copy of the user, shared by getUser, saveUser and removeUser.
     */
    private var currentUser: User? = null

    fun getUser(context: Context): User? {
        // The cache is filled only while it is null, so when no user JSON is stored, every call
        // rereads the preferences and returns null.
        if (currentUser == null) {
            val string = getPreferences(context).getString(KEY_USER, null)
            currentUser = if (string != null) {
                org.koin.java.KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter(User::class.java).fromJson(string)
            } else null
        }
        return currentUser
    }

    fun saveUser(context: Context, user: User, authTokenInfo: AuthTokenInfo? = null) {
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(user)
        currentUser = user
        val moshi = org.koin.java.KoinJavaComponent.inject<Moshi>(Moshi::class.java).value
        // The apply block here is Kotlin's scope function on the Editor, not Editor.apply(), so
        // the token is added only when given, and both values are written by the synchronous
        // commit().
        getPreferences(context).edit().putString(KEY_USER, moshi.adapter(User::class.java).toJson(user)).apply {
            authTokenInfo?.let { putString(KEY_AUTH_TOKEN_INFO, moshi.adapter(AuthTokenInfo::class.java).toJson(it)) }
        }.commit()
    }

    fun getAuthTokenInfo(context: Context): AuthTokenInfo? {
        val string = getPreferences(context).getString(KEY_AUTH_TOKEN_INFO, null)
        return if (string != null) {
            org.koin.java.KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter(AuthTokenInfo::class.java).fromJson(string)
        } else null
    }

    fun saveAuthTokenInfo(context: Context, authTokenInfo: AuthTokenInfo) {
        getPreferences(context).edit().putString(
            KEY_AUTH_TOKEN_INFO,
            org.koin.java.KoinJavaComponent.inject<Moshi>(Moshi::class.java).value.adapter(AuthTokenInfo::class.java).toJson(authTokenInfo)
        ).commit()
    }

    fun checkFirstLaunch(context: Context): Boolean {
        // Each check returns true once: the flag defaults to true, is flipped to false on that
        // first read, and later calls return false.
        val value = getPreferences(context).getBoolean(KEY_IS_FIRST_LAUNCH, true)
        if (value) getPreferences(context).edit().putBoolean(KEY_IS_FIRST_LAUNCH, false).apply()
        return value
    }

    fun checkFirstLogin(context: Context): Boolean {
        val value = getPreferences(context).getBoolean(KEY_IS_FIRST_LOGIN, true)
        if (value) getPreferences(context).edit().putBoolean(KEY_IS_FIRST_LOGIN, false).apply()
        return value
    }

    fun checkFirstPay(context: Context): Boolean {
        val value = getPreferences(context).getBoolean(KEY_IS_FIRST_PAY, true)
        if (value) getPreferences(context).edit().putBoolean(KEY_IS_FIRST_PAY, false).apply()
        return value
    }

    /**
     * Allows tipTimesEveryday tips, then none until more than 86400000 ms after the last recorded
     * one. With 2: the first two calls return true and store a count of 2, and the third returns
     * false. Once the window has passed, a call returns true, stores a count of 0 and a new time,
     * so the next two calls return true again.
     */
    fun shouldShowUpdateTip(context: Context, tipTimesEveryday: Int): Boolean {
        val sp = getPreferences(context)
        val edit = sp.edit()

        val showTimes = sp.getInt(KEY_UPDATE_DIALOG_TIP_TIMES, 0)
        val timeTip = sp.getLong(KEY_UPDATE_DIALOG_TIP_LAST_TIME, 0)
        // Below the allowed number of tips: count this one
        if (showTimes < tipTimesEveryday) {
            edit.putInt(
                KEY_UPDATE_DIALOG_TIP_TIMES,
                showTimes + 1
            ).apply()
            edit.putLong(KEY_UPDATE_DIALOG_TIP_LAST_TIME, Calendar
                .getInstance(Locale.CHINA)
                .timeInMillis
            )
            edit.apply()
            return true
        }
        // More than a day since the last tip: start counting again
        if (Calendar
                .getInstance(Locale.CHINA)
                .timeInMillis - timeTip > (86400000)
        ) {
            edit.putInt(KEY_UPDATE_DIALOG_TIP_TIMES, 0)
            edit.putLong(KEY_UPDATE_DIALOG_TIP_LAST_TIME, Calendar
                .getInstance(Locale.CHINA)
                .timeInMillis
            )
            edit.apply()
            return true
        }
        return false
    }

    fun removeUser(context: Context) {
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(null)
        currentUser = null
        // Same Editor scope block as saveUser, so both removals go out in one synchronous commit.
        getPreferences(context).edit().apply {
            remove(KEY_USER)
            remove(KEY_AUTH_TOKEN_INFO)
        }.commit()
    }

    fun getTotalLtv(context: Context): Float =
        getPreferences(context).getFloat(KEY_TOTAL_LTV, 0f)

    /**
     * Returns the new ad total, not the overall total. With 1.5 stored, adding 0.5 stores and
     * returns 2.0, and the overall total grows by 0.5 through addTotalLtv.
     */
    fun addAdLtv(context: Context, adLtv: Float): Float {
        val value = getPreferences(context).getFloat(KEY_AD_LTV, 0f) + adLtv
        getPreferences(context).edit().putFloat(KEY_AD_LTV, value).apply()
        addTotalLtv(context, adLtv)
        return value
    }

    fun addPayLtv(context: Context, payLtv: Float): Float {
        val value = getPreferences(context).getFloat(KEY_PAY_LTV, 0f) + payLtv
        getPreferences(context).edit().putFloat(KEY_PAY_LTV, value).apply()
        addTotalLtv(context, payLtv)
        return value
    }

    fun addTotalLtv(context: Context, ltv: Float) {
        val value = getPreferences(context).getFloat(KEY_TOTAL_LTV, 0f) + ltv
        // commit() here, unlike the apply() used for the ad and pay totals, writes the overall
        // total synchronously.
        getPreferences(context).edit().putFloat(KEY_TOTAL_LTV, value).commit()
    }
}
