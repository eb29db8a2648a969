/*
 * Opens the feedback screen after polling for an open id, and records what each feedback request
 * sent as personal-data rows. startFeedback restarts the poller with a callback kept in a static
 * field. Success or failure clears that field, sets the privacy flag and opens the main or
 * redirect screen. It also registers collectFeedbackData, which maps each request item to a type
 * code and content and hands it to savePersonalData for writing on the save thread.
 */
package feedback;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import util.ContactUtils;
import app.ir.util.Logger;
import util.OpenIdFormatter;
import util.IrThreadHelper;
import app.ir.util.TimeProvider;

import com.customer.feedback.sdk.FeedbackHelper;
import com.customer.feedback.sdk.model.RequestData;
import com.oplus.consumerIRApp.R;
import com.oplus.consumerIRApp.roomDataBase.entity.PersonalData;

import openid.OpenIdManager;

import theme.ThemeColorUtils;

import repository.DaoFactory;

import java.util.List;

public abstract class FeedbackUtils {
	/** The open-id poll holds its callback only weakly, so it is kept here until the poll ends. */
	private static OpenIdPoller.IdCallback pollCallback;

	public static void jumpToMain(Activity activity) {
		openMainFeedback(activity);
	}

	public static void jumpToRedirect(Activity activity) {
		openRedirectFeedback(activity);
	}

	/**
	 * A null context yields an empty string, so callers need no null check.
	 */
	public static String getHelpText(Context context) {
		if (context != null) {
			return context.getResources().getString(R.string.setting_help);
		} else {
			return "";
		}
	}

	public static void initialize(Context context) {
		OpenIdManager.init(context);
		initFeedback(context);
	}

	public static void initFeedback(Context context) {
		FeedbackHelper.getInstance(context);
		FeedbackHelper.setNetworkUserAgree(true);
		FeedbackHelper.setDataSavedCountry(0);
		FeedbackHelper.getInstance(context).setNetworkStatusListener(
				new FeedbackHelper.NetworkStatusListener() {
					@Override
					public void returnNetworkStatus(boolean status) {
						Logger.i("UtilRegion", "initFeedback, NetworkStatus return"
								+ " status =  " + status);
					}
				});
	}

	/**
	 * jumpToMain picks the screen opened when the poll ends; both callbacks run on the poller's
	 * scheduler thread, and the screen opens whether or not an id was found.
	 */
	public static void startFeedback(Activity activity, boolean jumpToMain) {
		OpenIdPoller.restart(pollCallback = new OpenIdPoller.IdCallback() {
			@Override
			public void onSuccess(String serviceInfo) {
				pollCallback = null;
				Logger.i("UtilRegion", "FeedbackHelper getId onComplete, " +
						"serviceInfo = " + serviceInfo + ", jumpToMain: " + jumpToMain);
				// An empty id is not passed to the helper, but the flow still sets the theme and
				// opens the screen.
				if (!TextUtils.isEmpty(serviceInfo)) {
					FeedbackHelper.setId(serviceInfo);
				}
				FeedbackHelper.setThemeColor(ThemeColorUtils.getAttrColor(activity, com.support.appcompat.R.attr.couiColorPrimary));
				FeedbackHelper.setUserPrivacyBehaviorAgree(true, false);
				if (jumpToMain) {
					jumpToMain(activity);
				} else {
					jumpToRedirect(activity);
				}
			}

			@Override
			public void onFailure(String reason) {
				pollCallback = null;
				Logger.e("UtilRegion", "FeedbackHelper getId onFailed , reason = " +
						reason + ", jumpToMain: " + jumpToMain);
				FeedbackHelper.setUserPrivacyBehaviorAgree(true, false);
				if (jumpToMain) {
					jumpToMain(activity);
				} else {
					jumpToRedirect(activity);
				}
			}
		});
		// Registered after the poll starts; each request the helper makes is passed to
		// collectFeedbackData.
		FeedbackHelper.setRequestMadeListener((requestData) -> {
			collectFeedbackData(requestData);
		});
	}

	public static void collectFeedbackData(List requestData) {
		Logger.i("UtilRegion", "feedback collect start ============================");
		// The raw list is cast to RequestData items; each known kind maps to a fixed type code,
		// and other kinds are skipped.
		for (RequestData data : (List<RequestData>) requestData) {
			if (data instanceof RequestData.OpenId) {
				savePersonalData(8, OpenIdFormatter.format(((RequestData.OpenId) data).getContent()));
			} else if (data instanceof RequestData.Brand) {
				savePersonalData(10, ((RequestData.Brand) data).getContent());
			} else if (data instanceof RequestData.Model) {
				savePersonalData(11, ((RequestData.Model) data).getContent());
			} else if (data instanceof RequestData.Os) {
				savePersonalData(9, ((RequestData.Os) data).getContent());
			} else if (data instanceof RequestData.Contact) {
				// Contact content is masked when recognized as an email or a phone number;
				// anything else is stored as given.
				RequestData.Contact contact = (RequestData.Contact) data;
				if (ContactUtils.isEmail(contact.getContent())) {
					savePersonalData(1, ContactUtils.maskEmail(contact.getContent()));
				} else if (ContactUtils.isPhone(contact.getContent())) {
					savePersonalData(1, ContactUtils.maskPhone(contact.getContent()));
				} else {
					savePersonalData(1, contact.getContent());
				}
			} else if (data instanceof RequestData.Log) {
				// Log, statistics and feedback items store empty content, recording only that the
				// kind was sent.
				savePersonalData(4, "");
			} else if (data instanceof RequestData.Statistics) {
				savePersonalData(5, "");
			} else if (data instanceof RequestData.Feedback) {
				savePersonalData(6, "");
			}
		}
		Logger.i("UtilRegion", "feedback collect end ============================");
	}

	/**
	 * A null activity does nothing, and helper exceptions are logged rather than thrown, so a
	 * failing open does not escape the poll callback.
	 */
	public static void openMainFeedback(Activity activity) {
		if (activity != null) {
			try {
				FeedbackHelper.getInstance(activity).openFeedback(activity);
			} catch (Exception e) {
				Logger.e("UtilRegion", "openFeedbackMain exception, ex = " + e);
			}
		}
	}

	public static void openRedirectFeedback(Activity activity) {
		if (activity != null) {
			try {
				FeedbackHelper.getInstance(activity).openFeedbackRedirect(activity, true, "155");
			} catch (Exception e) {
				Logger.e("UtilRegion", "openFeedbackNotMain exception, ex = " + e);
			}
		}
	}

	public static void savePersonalData(final int type, final String content) {
		// The write runs later on the named save thread, so the stored time is when the task runs,
		// not when savePersonalData was called, and callers never wait on the database.
		IrThreadHelper.getInstance().post("save_thread", new Runnable(){
			@Override
			public void run() {
				PersonalData data = new PersonalData();
				data.setTime(TimeProvider.now());
				data.setType(type);
				data.setContent(content);
				data.setExtString("");
				new DaoFactory("personal_data_dao").getDao().savePersonalData(data);
			}
		});
	}
}
