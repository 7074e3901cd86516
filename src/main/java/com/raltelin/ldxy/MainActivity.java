/*
 * Unity-facing activity that wraps SFOnlineHelper. onCreate calls init, which registers a login
 * listener and then tells Unity that initialization is done, and the lifecycle overrides forward
 * each event to the helper after the superclass. The public methods Login, Pay, setGameData, exit
 * and setRoleInfo each post their helper call to the UI thread with runOnUiThread, so they may be
 * called from any thread. Results go back to the Unity object named in each UnitySendMessage call
 * as a method name plus one string argument.
 */
package com.raltelin.ldxy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.raltelin.ldxyios.UnityPlayerActivity;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.unity3d.player.UnityPlayer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {
	public void init() {
		Log.d("test", "初始化");
		SFOnlineHelper.onCreate(this);
		// The login listener is registered before Unity gets "1" from InitCallback, which is sent
		// at once without waiting for any SDK result.
		SFOnlineHelper.setLoginListener(this, new SFOnlineLoginListener() {
			// 账号退出时使用
			private void relogin() {
				// Sends Logout with an empty string after a failed login, a logout, or an account
				// switch.
				UnityPlayer.UnitySendMessage("YiJieSDKManager", "Logout",
						"");
			}

			// Channel user id of the accepted login; it is null until the first successful login
			// and is used to detect an account switch.
			private String cacheChannelUserID;

			@Override
			public void onLoginFailed(String reason, Object customParams) {
				this.relogin();
				Log.d("test", "登录失败");
			}

			@Override
			public void onLoginSuccess(SFOnlineUser loginResult, Object customParams) {
				try {
					// 用户唯一标识，可以直接当做userId
					String uin = loginResult.getChannelUserId();
					String sdkId = loginResult.getChannelId();
					String sess = loginResult.getToken();
					Log.d("test", "uin:" + uin + " sdkId:"
							+ sdkId + " appId:" + loginResult.getProductCode());
					JSONObject json = new JSONObject();
					// Each value is URL-encoded as UTF-8; a null uin, token or channel id throws,
					// the catch below prints it, and Unity gets no callback.
					json.put("uin", URLEncoder.encode(uin, "utf-8"));
					json.put("sess", URLEncoder.encode(sess, "utf-8"));
					json.put("sdkId",
							URLEncoder.encode(sdkId, "utf-8"));
					// 判断账号是否被切换
					if (this.cacheChannelUserID == null
							|| this.cacheChannelUserID.equals(uin)) {
						this.cacheChannelUserID = uin;
						// 登录成功，回调给unity,unity的回调方法参数如果为空，注意不要传null，
						// 可以传空字符串
						UnityPlayer.UnitySendMessage("YiJieSDKManager",
								"LoginCallback",
								json.toString());
					} else {
						// A different uin counts as an account switch: the new id is cached and
						// Unity is told to log out, so the next login with that id is accepted;
						// e.g. A is accepted, then B triggers Logout, then B again is accepted.
						this.cacheChannelUserID = uin;
						this.relogin();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onLogout(Object customParams) {
				this.relogin();
				Log.d("test", "注销账号");
			}
		});
		// 初始化结果回调给unity
		UnityPlayer.UnitySendMessage("YiJieSDKManager", "InitCallback",
				"1");
	}

	public void Login() {
		MainActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				SFOnlineHelper.login(MainActivity.this, "Login");
			}
		});
		// Logged right away; the login itself runs later on the UI thread.
		Log.d("test", "登录");
	}

	public void Pay(final String orderID, final String goodsName,
			final String goodsCount, final String price, final String callbackUrl) {
		Log.d("test", "调用支付");
		MainActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// price and goodsCount must be integer strings; a NumberFormatException is
					// only printed and Unity gets no PayResult. orderID is URL-encoded, while
					// callbackUrl is passed as is.
					SFOnlineHelper.pay(MainActivity.this, Integer.parseInt(price),
							goodsName, Integer.parseInt(goodsCount),
							URLEncoder.encode(orderID, "utf-8"), callbackUrl,
							new SFOnlinePayResultListener() {
								@Override
								public void onFailed(String message) {
									Log.d("rest", "购买失败：" + message);
									UnityPlayer.UnitySendMessage(
											"YiJieSDKManager", "PayResult",
											"buy failed：" + message);
								}

								@Override
								public void onOderNo(String orderNo) {
									Log.d("rest", "onOderNo：" + orderNo);
									UnityPlayer.UnitySendMessage(
											"YiJieSDKManager", "PayResult",
											"onOderNo：" + orderNo);
								}

								@Override
								public void onSuccess(String message) {
									Log.d("rest", "购买成功：" + message);
									// Success sends an empty string, while failures and order
									// numbers send prefixed text, so Unity can tell them apart by
									// content.
									UnityPlayer.UnitySendMessage(
											"YiJieSDKManager", "PayResult","");
								}
							});
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			}
		});
	}

	public void setGameData(final String serverId, final String serverName,
			final String roleName, final String roleId, final String roleLv,final String vip,final String gameBalance,final String party,final String createTime,final String actionKey) {
		MainActivity.this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					// Keys match those GuopanExtend.parseRoleInfo reads, plus roleCTime and
					// roleLevelMTime, the latter being the current Unix time in seconds.
					JSONObject dataInfo = new JSONObject();
					dataInfo.put("roleId", roleId);
					dataInfo.put("roleName", roleName);
					dataInfo.put("roleLevel", roleLv);
					dataInfo.put("zoneId", serverId);
					dataInfo.put("zoneName", serverName);
					dataInfo.put("balance", gameBalance);
					dataInfo.put("vip", vip);
					dataInfo.put("partyName", party);
					dataInfo.put("roleCTime", createTime);
					dataInfo.put("roleLevelMTime", (System.currentTimeMillis()/1000)+"");
					
					Log.d("test", dataInfo.toString());
					String channelId=IUtils.getChannelId(MainActivity.this);
					// For some action keys and channel ids, an extra setData call goes out first;
					// e.g. createrole on the channel compared below sends postActivitionData and
					// then createrole.
					if("createrole".equals(actionKey))
					{
						//创建角色
						if("{05930680-2E28F21C}".equals(channelId))
						{
							SFOnlineHelper.setData(MainActivity.this,"postActivitionData",dataInfo.toString());
						}

					}
					else if("enterServer".equals(actionKey))
					{
						if("{02458D65-120AA96F}".equals(channelId))
						{
							SFOnlineHelper.setData(MainActivity.this,"gamestart",dataInfo.toString());
						}
						else if("{05930680-2E28F21C}".equals(channelId)) {
							SFOnlineHelper.setData(MainActivity.this, "postRoleLoginData", dataInfo.toString());
						}
					}
					else if("postPostPayData".equals(actionKey))
					{
						// postPostPayData goes out only for this channel; for the others, return
						// leaves run, so the final setData and the log below are skipped.
						if(! "{05930680-2E28F21C}".equals(channelId))
						{
							//只有该渠道上传充值数据
							return;
						}
					}
					// Every path that does not return sends actionKey itself with the same JSON.
					SFOnlineHelper.setData(MainActivity.this,actionKey,dataInfo.toString());
				} catch (Exception e) {
					e.printStackTrace();
				}
				Log.d("test", "设置角色信息");
			}

		});
	}

    public void exit() {
        MainActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SFOnlineHelper.exit(MainActivity.this, new SFOnlineExitListener() {
                    @Override
                    public void onNoExiterProvide() {
                        //当前渠道没有提供退出功能，游戏可以在这里实现游戏的退出逻辑
                        AlertDialog.Builder b = new AlertDialog.Builder(MainActivity.this);
                        b.setTitle("退出游戏？");
                        b.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Confirming closes this activity; cancelling only dismisses the
                                // dialog.
                                MainActivity.this.finish();
                            }
                        });
                        b.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        b.show();
                    }

                    @Override
                    public void onSDKExit(boolean isChannelExit) {
                        // When isChannelExit is false, the activity stays open.
                        if (isChannelExit) {
                            //推荐结束游戏
                            MainActivity.this.finish();
                        }
                    }
                });
            }
        });

	}
	public void setRoleInfo(final String serverId, final String serverName,
			final String roleName, final String roleId, final String roleLv) {
		MainActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Arguments are reordered to setRoleData's order: roleId, roleName, level, then
				// server id and server name.
				SFOnlineHelper.setRoleData(MainActivity.this, roleId, roleName,
						roleLv, serverId, serverName);
				Log.d("test", "serverId:" + serverId + ",serverName:"
						+ serverName + ",roleName:" + roleName + ",roleId:"
						+ roleId + ",roleLv:" + roleLv);
			}
		});

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Each lifecycle override calls super first, then forwards the same event to
		// SFOnlineHelper.
		SFOnlineHelper.onDestroy(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		SFOnlineHelper.onPause(this);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		SFOnlineHelper.onRestart(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		SFOnlineHelper.onResume(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		SFOnlineHelper.onStop(this);
	}
}
