package com.belsanex.cn.ganga.guopan.stub;

import android.app.Activity;

import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.IGPPayObsv;

final class PayObserver
  implements IGPPayObsv
{
  private GuopanPayExtend owner;
  
  PayObserver(GuopanPayExtend paramGuopanPayExtend)
  {
    this.owner = paramGuopanPayExtend;
  }
  
  @Override
  public final void onPayFinish(GPPayResult paramGPPayResult)
  {
    // A null result is dropped. Otherwise the result is handled on the UI thread of the owner's
    // context, which must be an Activity.
    if (paramGPPayResult != null) {
      ((Activity)this.owner.context).runOnUiThread(new PayResultRunnable(this.owner, paramGPPayResult));
    }
  }
}
