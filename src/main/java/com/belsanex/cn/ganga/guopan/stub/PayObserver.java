/*
 * Receives GP SDK pay results and forwards each non-null one to PayResultRunnable on the owner's
 * UI thread.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.app.Activity;

import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.IGPPayObsv;

final class PayObserver
  implements IGPPayObsv
{
  private GuopanPayExtend owner;
  
  PayObserver(GuopanPayExtend extend)
  {
    this.owner = extend;
  }
  
  @Override
  public final void onPayFinish(GPPayResult result)
  {
    // owner.context is read at this point, so it is whatever context payExtend set last.
    if (result != null) {
      ((Activity)this.owner.context).runOnUiThread(new PayResultRunnable(this.owner, result));
    }
  }
}
