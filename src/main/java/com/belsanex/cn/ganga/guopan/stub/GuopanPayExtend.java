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

/**
 * Creates an order through createOrder with this object as the DoAfter. A successful order then
 * starts the GP payment.
 */
public final class GuopanPayExtend
  extends PayExtend
  implements DoAfter
{
  private IGPPayObsv payObserver = new PayObserver(this);
  Context context;
  PayExtendInfo payInfo;
  
  public GuopanPayExtend(Context paramContext, PayInfo paramPayInfo)
  {
    this.context = paramContext;
    this.payInfo = ((PayExtendInfo)paramPayInfo);
  }
  
  @Override
  public final void afterFailed(String paramString, Exception paramException)
  {
    // Failures reach the game only when a payCallback was supplied.
    if (this.payInfo.payCallback != null) {
      this.payInfo.payCallback.onFailed(paramString);
    }
  }
  
  @Override
  public final void afterSuccess(SFOrder paramSFOrder)
  {
    if (this.payInfo.isCharge) {
      startGuopanPay(paramSFOrder);
    } else {
      startGuopanPay(paramSFOrder);
    }
  }
  
  /**
   * If the GP SDK is not initialized, a warning is logged and the pay is reported as failed.
   */
  private void startGuopanPay(SFOrder paramSFOrder)
  {
    if (GuopanActivityStub.isInitialized())
    {
      BigDecimal localBigDecimal = new BigDecimal(payInfo.unitPrice);
      // Converts fen to yuan. For example, unitPrice 600 with defaultCount 2 gives 1200 fen, so
      // mItemPrice is 12.0.
      float f = SFMoney.createFromRMBFen(localBigDecimal).multiply(new BigDecimal(payInfo.defaultCount)).valueOfRMBYuan().floatValue();
      GPSDKGamePayment localGPSDKGamePayment = new GPSDKGamePayment();
      localGPSDKGamePayment.mItemName = payInfo.itemName;
      localGPSDKGamePayment.mPaymentDes = payInfo.itemName;
      localGPSDKGamePayment.mItemPrice = f;
      localGPSDKGamePayment.mCurrentActivity = ((Activity)context);
      localGPSDKGamePayment.mSerialNumber = paramSFOrder.orderId;
      // Current milliseconds, so each purchase gets a new item id regardless of the item.
      localGPSDKGamePayment.mItemId = ("" + System.currentTimeMillis());
      localGPSDKGamePayment.mReserved = payInfo.callbackInfo;
      GuopanPlayerSession.prepare();
      // The role fields come from whatever role was last stored in GuopanPlayerSession.
      localGPSDKGamePayment.mPlayerId = GuopanPlayerSession.getRoleInfo().roleId;
      GuopanPlayerSession.prepare();
      localGPSDKGamePayment.mPlayerNickName = GuopanPlayerSession.getRoleInfo().roleName;
      GuopanPlayerSession.prepare();
      localGPSDKGamePayment.mServerId = GuopanPlayerSession.getRoleInfo().zoneId;
      GuopanPlayerSession.prepare();
      localGPSDKGamePayment.mServerName = GuopanPlayerSession.getRoleInfo().zoneName;
      // remain must parse as a float, otherwise NumberFormatException escapes.
      localGPSDKGamePayment.mRate = Float.parseFloat(payInfo.remain);
      GPApiFactory.getGPApi().buy(localGPSDKGamePayment, payObserver);
    }
    else
    {
      Log.e("sfwarning", "guopan sdk not init");
      afterFailed("guopan sdk not init", null);
    }
  }
  
  @Override
  public final void payExtend(Context paramContext, PayInfo paramPayInfo)
  {
    // context and payInfo are replaced on each purchase. The callbacks use whichever was set last.
    this.context = paramContext;
    this.payInfo.isCharge = false;
    this.payInfo = ((PayExtendInfo)paramPayInfo);
    createOrder(paramContext, this.payInfo, this, null);
  }
}
