/*
 * Converts Room RemoteKey entities into IrData.IrKey objects, field by field, keeping list order.
 * A null list gives an empty list, but a null element makes toIrKey throw NullPointerException.
 */
package app.ir.util;

import com.seldeno.app.data.IrData;
import com.oplus.consumerIRApp.roomDataBase.entity.RemoteKey;

import java.util.ArrayList;
import java.util.List;

public abstract class RemoteKeyConverter {


    /**
     * The result is a raw ArrayList holding one IrData.IrKey per input element, in input order.
     */
    public static ArrayList toIrKeys(List<RemoteKey> remoteKeys) {

        ArrayList result = new ArrayList();
        if (remoteKeys == null)
            return result;

        for (RemoteKey k : remoteKeys) {
            result.add(toIrKey(k));
        }

        return result;
    }

    public static IrData.IrKey toIrKey(RemoteKey remoteKey) {

        // Eight fields are copied by direct assignment, and the result is logged before returning.
        IrData.IrKey irKey = new IrData.IrKey();
        irKey.fid = remoteKey.getFid();
        irKey.fkey = remoteKey.getFkey();
        irKey.fname = remoteKey.getFname();
        irKey.format = remoteKey.getFormat();
        irKey.dcode = remoteKey.getDcode();
        irKey.scode = remoteKey.getScode();
        irKey.exts = remoteKey.getExts();
        irKey.pulse = remoteKey.getPulse();

        Logger.debug("RemoteControlUtil", "irKey.fid =" + irKey.fid + ", irKey.fkey =" + irKey.fkey + ", irKey.fname =" + irKey.fname + ", irKey.pulse =" + irKey.pulse);
        return irKey;
    }


}
