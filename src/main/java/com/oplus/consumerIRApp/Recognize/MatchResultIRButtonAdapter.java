/*
 * Shows the first few infrared keys of a matched remote as tappable buttons, and sends a key's
 * code when its icon is tapped. setData must be called first: it stores the device type and IrData
 * that getIconResource and the click handler read later, and it fills the item list. For device
 * type 5 it builds a KKACManagerV2 and three fixed keys whose labels follow the current locale,
 * while every other type takes up to three keys straight from the IrData. bindViewHolder draws
 * each key and attaches a click handler that builds a pulse bundle and posts the send to the
 * "send_thread" queue.
 */
package com.oplus.consumerIRApp.Recognize;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import app.holder.SparseViewHolder;

import app.ir.util.Logger;
import app.ir.util.ClickReplyHelper;
import util.IrThreadHelper;

import com.hzy.tvmao.KKACManagerV2;
import com.seldeno.app.data.IrData;

import java.util.Locale;

import seldeno.bridge.ForwardingAbility;
import seldeno.bridge.KuKongAbility;

import repository.RemoteRepository;

/**
 * Items are IrData.IrKey values. The layout, the icon choice and the click behaviour are supplied
 * here, while list storage and view-holder plumbing come from MyRecyclerBaseAdapter2.
 */
public class MatchResultIRButtonAdapter extends MyRecyclerBaseAdapter2<IrData.IrKey> {

    /**
     * Context passed to the constructor, used only to reach ClickReplyHelper on each click; it is
     * separate from the base class's context field, which this class never sets.
     */
    public Context context2;
    /**
     * Set by setData; it picks the icon table in getIconResource and the click path in
     * bindViewHolder, where 5 uses acManager and every other value sends the key's own pulse.
     */
    public int deviceType;
    /**
     * Set by setData; its fre value is sent under "FRE" with every click.
     */
    public IrData irData;
    /**
     * Created only for device type 5; it holds the state that power, mode and temperature clicks
     * change, and it produces the full pattern that is sent after each change.
     */
    public KKACManagerV2 acManager;
    /**
     * Last tag computed by isChineseLocale; setData reads it right after calling that method.
     */
    public String languageTag;

    /**
     * Only stores the context; the item list starts empty from the base constructors and stays
     * empty until setData.
     */
    public MatchResultIRButtonAdapter(Context context) {
        context2 = context;
    }

    @Override
    public int getItemLayout(Context context) {
        // Layout inflated for every item; the context argument is not used.
        return com.oplus.consumerIRApp.R.layout.modca_adapter_match_result_ir_button;
    }

    /**
     * Looks the key up first in the table for the current deviceType and, when nothing matches
     * there, in a shared table of back, power, menu and volume keys, ending with ic_more for
     * anything unknown. For example, type 5 with fkey "power" has no entry in the AC table, falls
     * through and returns test_common_power, while type 8 with "fan_speed_up" returns ic_add. A
     * null fkey matches nothing and gets ic_more, since every comparison calls equals on the
     * literal.
     */
    public final int getIconResource(String fkey) {
        Logger.d("MatchResultIRButtonAdapter", "fkey: " + fkey);
        if (deviceType == 4) {
            if ("play".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.test_dvd_play;
            } else if ("pause".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.test_dvd_pause;
            } else if ("stop".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.test_dvd_stop;
            }
        } else if (deviceType == 6) {
            if ("signal".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.test_touyingyi_singal;
            } else if ("mute".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.test_touyingyi_mute;
            }
        } else if (deviceType == 5) {
            if ("temperature_up".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.test_ac_add;
            } else if ("mode".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.test_ac_mode;
            } else if ("temperature_down".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.test_ac_low;
            }
        } else if (deviceType == 7) {
            if ("play".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_play;
            } else if ("pause".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_pause;
            } else if ("stop".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_stop;
            } else if ("input".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_source;
            } else if ("mute".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_mute;
            }
        } else if (deviceType == 8) {
            if ("swing".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_sweep;
            } else if ("mode".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_model;
            } else if ("fan_speed".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_speed;
            } else if ("timing".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_timing;
            } else if ("timing_down".equals(fkey) || "fan_speed_down".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_minus;
            } else if ("timing_up".equals(fkey) || "fan_speed_up".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_add;
            }
        } else if (deviceType == 9) {
            if ("p_key".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_photograph;
            }
        } else if (deviceType == 10) {
            if ("brightness".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_light;
            } else if ("clr temp".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_color;
            } else if ("brightness-".equals(fkey) || "clr temp-".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_minus;
            } else if ("brightness+".equals(fkey) || "clr temp+".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_add;
            }
        } else if (deviceType == 12) {
            if ("reservation".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_timing;
            } else if ("temperature".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_temperature;
            } else if ("temperature_down".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_minus;
            } else if ("temperature_up".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_add;
            }
        } else if (deviceType == 13) {
            if ("timing".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_timing;
            } else if ("temperature".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_temperature;
            } else if ("temperature_down".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_minus;
            } else if ("temperature_up".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_add;
            }
        } else if (deviceType == 14) {
            if ("automatic return charging".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_recharge;
            } else if ("automatic cleaning".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_auto_clean;
            } else if ("along the edge cleaning".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_edge_clean;
            }
        } else if (deviceType == 15) {
            if ("open".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_open;
            } else if ("close".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_close;
            } else if ("stop".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.ic_pause;
            }
        } else if (deviceType == 11) {
            if ("auto".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.test_air_auto;
            } else if ("timing".equals(fkey)) {
                return com.oplus.consumerIRApp.R.drawable.test_fan_time;
            }
        }
        // Reached when the type has no table or its table lacks this key; these keys share their
        // icons across all device types.
        if ("back".equals(fkey)) {
            return com.oplus.consumerIRApp.R.drawable.test_common_back;
        } else if ("power".equals(fkey)) {
            return com.oplus.consumerIRApp.R.drawable.test_common_power;
        } else if ("menu".equals(fkey)) {
            return com.oplus.consumerIRApp.R.drawable.test_common_menu;
        } else if ("volume_up".equals(fkey)) {
            return com.oplus.consumerIRApp.R.drawable.test_common_volume_big;
        } else if ("volume_down".equals(fkey)) {
            return com.oplus.consumerIRApp.R.drawable.test_common_volume_small;
        }
        return com.oplus.consumerIRApp.R.drawable.ic_more;
    }


    /**
     * Reduces the default locale to "en", "zh-CN", "zh-TW", "zh-HK" or plain "zh": any non-Chinese
     * language becomes "en", and Chinese keeps a region only for the three countries listed.
     * Country codes are lowercased before the comparison, so a zh_TW locale yields "zh-TW", while
     * zh_SG falls through every branch and returns "zh".
     */
    public final String getLanguageTag() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry().toLowerCase();
        if (!"zh".equals(language)) {
            language = "en";
        } else {
            if ("cn".equals(country)) {
                language = "zh-CN";
            } else if ("tw".equals(country)) {
                language = "zh-TW";
            } else if ("hk".equals(country)) {
                language = "zh-HK";
            }
        }
        Logger.i("TAG", "getLanguageEnv: " + language);
        return language;
    }

    /**
     * Refreshes languageTag as a side effect, which setData depends on, and returns true only for
     * "zh-CN" and "zh-TW"; "zh-HK" and "zh" give false.
     */
    public boolean isChineseLocale() {

        languageTag = getLanguageTag();
        if (languageTag != null) {
            return (languageTag.trim().equals("zh-CN") || languageTag.trim().equals("zh-TW"));
        }
        return false;
    }

    /**
     * Stores the type and the data even when irData is null, then returns before touching the
     * list, which is left as it was. New keys are appended to the existing list rather than
     * replacing it, so a second call adds another set.
     */
    public void setData(int deviceType, IrData irData) {
        this.irData = irData;
        this.deviceType = deviceType;
        if (irData == null) return;
        // The AC remote gets three synthetic keys instead of the data's own keys. They carry only
        // fkey and fname, and their signals are produced by acManager on click.
        if (deviceType == 5){
            acManager = new KKACManagerV2();
            // The manager is loaded from the same rid, exts and keys, so the patterns it builds on
            // click belong to this remote.
            acManager.initIRData(this.irData.rid, this.irData.exts, this.irData.keys);
            acManager.setACStateV2FromString(null);

            IrData.IrKey irKey1 = new IrData.IrKey();
            IrData.IrKey irKey2 = new IrData.IrKey();
            IrData.IrKey irKey3 = new IrData.IrKey();
            // Must run before the comparisons below because it is what assigns languageTag;
            // without it the first equals call would be made on null.
            isChineseLocale();
            // Only the labels differ between the locales. The fkeys stay the same, so
            // getIconResource and the click handler treat all four branches alike. A tag of plain
            // "zh" lands in the English branch.
            if (languageTag.equals("zh-CN")) {
                irKey1.fkey = "power";
                irKey1.fname = "电源";
                getItems().add(irKey1);
                irKey2.fkey = "mode";
                irKey2.fname = "模式";
                getItems().add(irKey2);
                irKey3.fkey = "temperature_up";
                irKey3.fname = "温度+";
                getItems().add(irKey3);
            } else if (languageTag.equals("zh-TW")) {
                irKey1.fkey = "power";
                irKey1.fname = "電源";
                getItems().add(irKey1);
                irKey2.fkey = "mode";
                irKey2.fname = "模式";
                getItems().add(irKey2);
                irKey3.fkey = "temperature_up";
                irKey3.fname = "溫度+";
                getItems().add(irKey3);
            } else if (languageTag.equals("zh-HK")) {
                irKey1.fkey = "power";
                irKey1.fname = "電源";
                getItems().add(irKey1);
                irKey2.fkey = "mode";
                irKey2.fname = "模式";
                getItems().add(irKey2);
                irKey3.fkey = "temperature_up";
                irKey3.fname = "溫度+";
                getItems().add(irKey3);
            } else {
                irKey1.fkey = "power";
                irKey1.fname = "power";
                getItems().add(irKey1);
                irKey2.fkey = "mode";
                irKey2.fname = "mode";
                getItems().add(irKey2);
                irKey3.fkey = "temperature_up";
                irKey3.fname = "temp up+";
                getItems().add(irKey3);
            }
        }else {
            // Other types show at most the first three keys: five keys give items 0 to 2, and two
            // keys give both. addItems copies them into the list and refreshes the view.
            addItems(this.irData.keys.size() > 3 ? this.irData.keys.subList(0, 3) : this.irData.keys);
        }
    }

    /**
     * Shows the icon when getIconResource returns a non-zero id and the text label otherwise; the
     * name label is always set. The click handler is attached to the icon image, not the whole
     * row, and it reads deviceType, irData and acManager when tapped, so it uses whatever setData
     * last stored.
     */
    @Override
    public void bindViewHolder(ViewGroup parent, View itemView, IrData.IrKey key, SparseViewHolder holder, int position) {
        int icon = getIconResource(key.fkey);
        holder.findView(com.oplus.consumerIRApp.R.id.iv_key_icon).setVisibility(icon != 0 ? View.VISIBLE : View.GONE);
        // The icon is hidden from accessibility so that the name text describes the button.
        holder.findView(com.oplus.consumerIRApp.R.id.iv_key_icon).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        holder.getImageView(com.oplus.consumerIRApp.R.id.iv_key_icon).setImageResource(icon);
        holder.findView(com.oplus.consumerIRApp.R.id.tv_key_icon).setVisibility(icon != 0 ? View.GONE : View.VISIBLE);
        holder.getTextView(com.oplus.consumerIRApp.R.id.tv_key_name).setText(key.fname);
        holder.getTextView(com.oplus.consumerIRApp.R.id.tv_key_icon).setText(key.fname);

        holder.getImageView(com.oplus.consumerIRApp.R.id.iv_key_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new repository and ability chain is built on every click.
                final RemoteRepository remoteRepository = new RemoteRepository(new ForwardingAbility((new KuKongAbility())));
                if (deviceType ==  5){
                    Logger.i("MatchResultIRButtonAdapter", "recognize Result click ac: " + key.fkey);
                    // Each branch first changes the manager's state, so the pattern read below
                    // reflects that change. Any other fkey leaves the state as it is and resends
                    // the current pattern.
                    if ("temperature_up".equals(key.fkey)) {
                        acManager.increaseTmp();
                    } else if ("power".equals(key.fkey)) {
                        acManager.changePowerState();
                    } else if ("mode".equals(key.fkey)) {
                        acManager.changeACTargetModel(0);
                    }

                    final Bundle bundle = new Bundle();
                    bundle.putInt("FRE", irData.fre);
                    // The AC pattern is read on the click thread before the post, so it captures
                    // the state right after this click's change.
                    bundle.putString("PULSE", acManager.getACIRPattern());
                    // Sending is handed to the "send_thread" queue with no delay, so the click
                    // returns at once; the bundle is fully built before posting and is not changed
                    // afterwards.
                    IrThreadHelper.getInstance().post("send_thread", new Runnable() {
                        @Override
                        public void run() {
                            remoteRepository.sendIrDelay(bundle, 0L);
                        }
                    });
                    // The click reply fires right after posting, without waiting for the send to
                    // run.
                    ClickReplyHelper.Companion.getInstance(context2).sendClickEvent();

                } else {
                    Logger.i("MatchResultIRButtonAdapter", "recognize Result click other");
                    final Bundle bundle = new Bundle();
                    bundle.putInt("FRE", irData.fre);
                    // Non-AC keys send their own stored pulse with the remote's frequency, and
                    // acManager plays no part here.
                    bundle.putString("PULSE", key.pulse);
                    IrThreadHelper.getInstance().post("send_thread", new Runnable() {
                        @Override
                        public void run() {
                            remoteRepository.sendIrDelay(bundle, 0L);
                        }
                    });
                    ClickReplyHelper.Companion.getInstance(context2).sendClickEvent();

                }
            }
        });
    }
}
