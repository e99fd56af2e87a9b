/*
 * Polls the order-query service for the current pay model's order and reports one result to a
 * listener. Polling stops when the order reaches a final state, when the query cap is hit, or when
 * the shared countdown runs out. startQuery resets the count, fires the first query and starts
 * CountdownTimer, whose ticks are forwarded as progress and whose finish stops polling with a
 * locally built result. Each HTTP callback either ends polling through stopQuery or schedules the
 * next queryOnce on a private HandlerThread after delayMs. The queryStarted and querying flags
 * keep one request in flight and make late callbacks after a stop be ignored.
 */
package pay.status;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.fuiou.pay.http.model.AllQueryRes;
import com.fuiou.pay.sdk.FUPayManager;
import com.fuiou.pay.sdk.FUPayParamModel;
import com.fuiou.pay.utils.AllPayHelp;
import com.fuiou.pay.utils.LogUtils;

public class PayStatusPoller {

    public static final String TAG = "a";

    public static PayStatusPoller INSTANCE;

    public static final int MSG_QUERY = 0;

    /**
     * 默认0.2秒
     */
    public static final long DEFAULT_DELAY_MS = 200L;

    /**
     * Bound to the payStatus HandlerThread's looper, so delayed retries run queryOnce on that
     * thread.
     */
    public Handler handler;

    /**
     * 是否开始查询
     **/
    public boolean queryStarted = false;

    /**
     * 是否正在查询
     **/
    public boolean querying = false;

    public QueryListener listener;

    /**
     * Pause between a non-final answer and the next query; setDelayMs changes it, and it is read
     * each time a retry is scheduled.
     */
    public long delayMs = DEFAULT_DELAY_MS;

    /**
     * 最大有效查询次数
     */
    public static long maxQueryCount = 3;

    /**
     * 当前查询次数
     */
    public int queryCount = 0;

    /**
     * Starts a dedicated looper thread; each MSG_QUERY delivered on it calls queryOnce.
     */
    public PayStatusPoller() {
        HandlerThread handlerThread = new HandlerThread("payStatus");
        handlerThread.start();

        handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_QUERY:
                        queryOnce();
                        break;
                }
                return false;
            }
        });
    }

    public static synchronized PayStatusPoller getInstance() {

        if (INSTANCE == null) {
            INSTANCE = new PayStatusPoller();
        }

        return INSTANCE;
    }

    /**
     * 开始查询
     */
    public final void startQuery() {
        LogUtils.i(TAG + " \u5f00\u59cb\u67e5\u8be2");
        LogUtils.i(TAG + " \u6700\u5927\u67e5\u8be2\u6b21\u6570\uff1a" + maxQueryCount);
        // Must be set before queryOnce, which drops the call while this flag is false.
        queryStarted = true;
        queryCount = 0;
        // The first query runs synchronously on the caller's thread; retries arrive later through
        // the handler.
        queryOnce();
        // The countdown sets an overall deadline of about eleven seconds that applies no matter
        // how many queries remain under the cap.
        CountdownTimer.getInstance().startTimer();
        CountdownTimer.getInstance().setListener(new CountdownTimer.CountdownListener() {
            @Override
            public void onTick(int time) {
                if (listener != null) {
                    listener.progress(time);
                }
            }

            /**
             * 超过最大查询时间还未获取到结果，需引导用户手动查询
             */
            @Override
            public void onFinished() {
                //提示用户手动查询支付结果
                LogUtils.i(TAG + " \u8d85\u8fc7\u6700\u5927\u65f6\u95f4\u8fd8\u6ca1\u6709\u83b7\u53d6\u5230\u754c\u9762\uff0c\u7ed9\u8c03\u7528\u8005\u53cb\u597d\u53cd\u9988");
                // Stopping first clears queryStarted, so an HTTP answer arriving afterwards is
                // dropped and the listener hears only this timeout result.
                stopQuery();
                if (listener != null) {
                    // No server data exists here, so the result is built from the pay model's
                    // order id, amount and merchant code with isNetData false, and is reported
                    // with code 3 and failure.
                    AllQueryRes res = new AllQueryRes();
                    res.isNetData = false;
                    FUPayParamModel payParamModel = FUPayManager.getInstance().getPayModel();
                    res.order_id = payParamModel.orderId;
                    res.order_amt = payParamModel.orderAmt + "";
                    res.mchnt_cd = payParamModel.mchntCd;

                    listener.onQueryResult(false, "3", "\u8bf7\u67e5\u8be2\u652f\u4ed8\u7ed3\u679c", res);
                }
            }
        });
    }


    public final void requestQueryStatus() {
        LogUtils.i(TAG + " \u5f53\u524d\u67e5\u8be2\u6b21\u6570\uff1a" + queryCount);

        com.fuiou.pay.http.FUPayHttpClient.getInstance().queryOrder(FUPayManager.getInstance().getPayModel(), new com.fuiou.pay.http.HttpCallback<AllQueryRes>() {

            @Override
            public void callBack(com.fuiou.pay.lib.httplibrary.okhttp.HttpResult<AllQueryRes> result) {

                // Drops answers that arrive after stopQuery, whether the stop came from the
                // timeout, a final answer or the caller.
                if (!queryStarted) {
                    return;
                }

                boolean suc = false;
                String msg = "\u8bf7\u67e5\u8be2\u652f\u4ed8\u7ed3\u679c";
                AllQueryRes res = null;
                // These defaults stand for a failed or empty response: code 3, no data and an
                // empty order state, which keeps polling unless the cap is reached.
                String code = "3";
                String orderSt = "";

                //查询到结果
                if (result.success && result.data != null) {

                    res = (AllQueryRes) result.data;
                    res.isNetData = true;

                    //回调结果Code
                    orderSt = res.order_st;
                    // Any response with data gets code 1 unless order_st is 1, which is the only
                    // success and maps to code 8000.
                    code = "1";
                    if ("1".equals(orderSt)) {
                        code = "8000";
                        suc = true;
                        msg = "\u652f\u4ed8\u6210\u529f";
                    } else {
                        msg = AllPayHelp.getAllQueryOrderStDes(orderSt);
                    }
                }


                //拿到最终状态或达到最大查询次数则结束，否则继续查询
                if ((suc ||
                        (!suc && (!TextUtils.isEmpty(orderSt) && !"0".equals(orderSt)))) ||
                        queryCount >= maxQueryCount) {

                    // Reached when the order is paid, when order_st holds any value other than
                    // empty or 0, or when the count hits maxQueryCount. For example, with a cap of
                    // 3, a third reply with order_st 0 ends here with code 1, and a failed third
                    // call ends here with code 3.
                    LogUtils.i(TAG + " \u67e5\u8be2\u7ed3\u679c-suc\uff1a" + suc);
                    LogUtils.i(TAG + " \u67e5\u8be2\u7ed3\u679c-code\uff1a" + code);
                    LogUtils.i(TAG + " \u67e5\u8be2\u7ed3\u679c-msg\uff1a" + msg);

                    //终止轮询
                    CountdownTimer.getInstance().cancelTimer();
                    // stopQuery also cancels the timer and removes pending MSG_QUERY messages, so
                    // no retry follows the final report.
                    stopQuery();

                    //通知
                    if (listener != null) {

                        // Same fallback as the timeout path when no data came back.
                        if (res == null) {
                            res = new AllQueryRes();
                            res.isNetData = false;
                            FUPayParamModel payParamModel = FUPayManager.getInstance().getPayModel();
                            res.order_id = payParamModel.orderId;
                            res.order_amt = payParamModel.orderAmt + "";
                            res.mchnt_cd = payParamModel.mchntCd;
                        }

                        listener.onQueryResult(suc, code, msg, res);
                    }
                } else if (!suc && (TextUtils.isEmpty(orderSt) || "0".equals(orderSt))
                        && queryCount < maxQueryCount) {

                    // This else-if is the complement of the terminal test, so every response that
                    // does not end the poll lands here.
                    if (handler != null) {
                        //延时delayMs后再次进入queryOnce方法
                        handler.sendEmptyMessageDelayed(MSG_QUERY, delayMs);
                    }

                    // Clearing querying lets the delayed queryOnce proceed. That call raises
                    // queryCount, so under the default cap at most three requests are sent.
                    querying = false;
                }
            }
        });
    }


    public void queryOnce() {
        // This flag is false both before startQuery and after stopQuery, so stray calls from the
        // handler or callers do nothing.
        if (!queryStarted) {
            LogUtils.i(TAG + " \u5df2\u7ecf\u53d1\u8d77\u67e5\u8be2\u4e86\uff0c\u672c\u6b21\u64cd\u4f5c\u4e22\u5f03");
            return;
        }

        // Rejects overlap while a request is outstanding; the HTTP callback or stopQuery clears
        // this flag.
        if (querying) {
            LogUtils.i(TAG + " \u6b63\u5728\u67e5\u8be2\u4e2d\uff0c\u672c\u6b21\u64cd\u4f5c\u4e22\u5f03");
            return;
        }

        querying = true;

        //正在处理轮询，过来的MSG_QUERY消息一律先取消
        cancelPendingMessages();

        // Counted before sending, so the callback compares the number of requests already made
        // against maxQueryCount.
        queryCount++;

        //发起查询
        requestQueryStatus();
    }

    /**
     * Removes queued retries so at most one delayed query is pending; any exception is only
     * printed.
     */
    public final void cancelPendingMessages() {
        try {
            this.handler.removeMessages(MSG_QUERY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(QueryListener listener) {
        this.listener = listener;
    }

    public void setDelayMs(long delayMs) {
        this.delayMs = delayMs;
    }

    /**
     * Restores the default cap of three, then starts a new poll.
     */
    public void resetAndStart() {
        maxQueryCount = 3;
        startQuery();
    }

    /**
     * maxQueryCount is static, so the new cap applies to every instance, and setting it
     * immediately restarts polling.
     */
    public void setMaxQueryCount(long maxQuery) {
        maxQueryCount = maxQuery;
        startQuery();
    }

    /**
     * 停止查询
     */
    public void stopQuery() {
        // Clears both flags, drops queued retries and stops the countdown; responses still in
        // flight are then ignored by the queryStarted check.
        LogUtils.i(TAG + " \u505c\u6b62\u67e5\u8be2");
        queryStarted = false;
        querying = false;
        //正在处理轮询，过来的MSG_QUERY消息一律先取消
        cancelPendingMessages();
        CountdownTimer.getInstance().cancelTimer();
    }

    /**
     * 查询结果回调，只有订单状态为已支付时才返回成功，其它情况提示用户重新查询
     */
    public interface QueryListener {
        /**
         * @param succ     订单是否已支付成功
         * @param queryRes 网络返回时为查询结果，否则为根据支付参数构造的结果（isNetData 为 false）
         */
        void onQueryResult(boolean succ, String code, String msg, AllQueryRes queryRes);

        /**
         * Receives each remaining-seconds value from the countdown, from 10 down to 0.
         */
        void progress(int lastTime);
    }
}
