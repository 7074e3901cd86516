/*
 * Drives one GP SDK purchase for a PayExtendInfo. payExtend stores the context and pay info and
 * calls the inherited createOrder with this object as the DoAfter callback. afterSuccess builds a
 * GPSDKGamePayment from the pay info, the order id and the role stored in GuopanPlayerSession and
 * calls buy, while afterFailed passes the message to the pay callback. The buy result arrives at
 * the shared PayObserver.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.IGPPayObsv;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayExtend;
import com.belsanex.cn.ganga.base.PayExtendInfo;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;
import com.belsanex.cn.ganga.guopan.data.GuopanPlayerSession;

import java.math.BigDecimal;

public final class GuopanPayExtend
  extends PayExtend
  implements DoAfter
{
  /**
   * One observer per instance, reused for every buy; it reads context back from this object when a
   * result arrives.
   */
  private IGPPayObsv payObserver = new PayObserver(this);
  Context context;
  PayExtendInfo payInfo;
  
  public GuopanPayExtend(Context context, PayInfo payInfo)
  {
    this.context = context;
    // payInfo must be a PayExtendInfo; another PayInfo type throws ClassCastException here.
    this.payInfo = (PayExtendInfo)payInfo;
  }
  
  @Override
  public final void afterFailed(String message, Exception exception)
  {
    // The exception argument is not used, and with no payCallback the failure is dropped.
    if (this.payInfo.payCallback != null) {
      this.payInfo.payCallback.onFailed(message);
    }
  }
  
  @Override
  public final void afterSuccess(SFOrder order)
  {
    // isCharge does not change the path here; both branches start the same payment.
    if (this.payInfo.isCharge) {
      startGuopanPay(order);
    } else {
      startGuopanPay(order);
    }
  }
  
  /**
   * If the GP SDK is not initialized, a warning is logged and the pay is reported as failed.
   */
  private void startGuopanPay(SFOrder order)
  {
    if (GuopanActivityStub.isInitialized())
    {
      GPSDKGamePayment payment = new GPSDKGamePayment();
      payment.mItemName = payInfo.itemName;
      payment.mPaymentDes = payInfo.itemName;
      // unitPrice is taken as fen through SFMoney, multiplied by defaultCount and read back as a
      // yuan float; unitPrice 600 with defaultCount 2 gives 1200 fen before the yuan conversion.
      payment.mItemPrice = SFMoney.createFromRMBFen(new BigDecimal(payInfo.unitPrice)).multiply(new BigDecimal(payInfo.defaultCount)).valueOfRMBYuan().floatValue();
      payment.mCurrentActivity = (Activity)context;
      payment.mSerialNumber = order.orderId;
      // The item id is the current time in milliseconds, so two calls in the same millisecond get
      // the same id.
      payment.mItemId = "" + System.currentTimeMillis();
      payment.mReserved = payInfo.callbackInfo;
      GuopanPlayerSession.prepare();
      // Player and server fields come from the role info last stored in GuopanPlayerSession, such
      // as by RoleDataRunnable or SetDataRunnable.
      payment.mPlayerId = GuopanPlayerSession.getRoleInfo().roleId;
      GuopanPlayerSession.prepare();
      payment.mPlayerNickName = GuopanPlayerSession.getRoleInfo().roleName;
      GuopanPlayerSession.prepare();
      payment.mServerId = GuopanPlayerSession.getRoleInfo().zoneId;
      GuopanPlayerSession.prepare();
      payment.mServerName = GuopanPlayerSession.getRoleInfo().zoneName;
      // remain must parse as a float; otherwise parseFloat throws here and buy is never called.
      payment.mRate = Float.parseFloat(payInfo.remain);
      GPApiFactory.getGPApi().buy(payment, payObserver);
    }
    else
    {
      Log.e("sfwarning", "guopan sdk not init");
      afterFailed("guopan sdk not init", null);
    }
  }
  
  @Override
  public final void payExtend(Context context, PayInfo payInfo)
  {
    this.context = context;
    this.payInfo.isCharge = false;
    this.payInfo = (PayExtendInfo)payInfo;
    // createOrder receives this object as its DoAfter callback.
    createOrder(context, this.payInfo, this, null);
  }
}
