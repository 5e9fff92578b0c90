/*
 * Groups callback interfaces used elsewhere in the app. Only BleCommunicationCallback has default
 * methods: each takes a success flag and, when it is false and ActivityStackUtil returns a current
 * activity, shows a long toast with a failure string; on success they do nothing.
 */
package com.quariZa.callback;

import android.widget.Toast;

import com.quariZa.R;
import com.quariZa.activitys.ActivityStackUtil;

/**
 * 存放回调接口的文件
 */
public class Callback {
    public interface SpinnerCallback {
        void select(int index);
    }

    public interface HolderItemClick {
        void click(int index);
    }

    public interface OpenNotify {
        void openStatus(boolean result);
    }

    //蓝牙通信结果的回调接口，失败时默认弹出提示
    public interface BleCommunicationCallback {
        default void eraseCallback(boolean eraseSuccess) {
            if (!eraseSuccess) {
                // Returns without a toast when no activity is available, since the toast needs a
                // context to show in.
                if (ActivityStackUtil.getInstance().getActivity() == null) return;
                Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.eraseDataFail, Toast.LENGTH_LONG).show();
            }

        }

        default void writeDataCallback(boolean writeSuccess) {
            if (!writeSuccess) {
                if (ActivityStackUtil.getInstance().getActivity() == null) return;
                Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.dataSendFail, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * The byte array is ignored by this default; only an overriding implementer can use it. A
         * false readName flag shows readDataFail.
         */
        default void readDataCallback(boolean readName, byte[] data) {
            if (!readName) {
                if (ActivityStackUtil.getInstance().getActivity() == null) return;
                Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.readDataFail, Toast.LENGTH_LONG).show();
            }
        }

        /**
         * Uses the same readDataFail string as readDataCallback, so a failed query and a failed
         * read look the same to the user.
         */
        default void queryDataCallback(boolean queryResult, byte[] successData) {
            if (!queryResult) {
                if (ActivityStackUtil.getInstance().getActivity() == null) return;
                Toast.makeText(ActivityStackUtil.getInstance().getActivity(), R.string.readDataFail, Toast.LENGTH_LONG).show();
            }
        }
    }

    public interface MidikeyboardCallback {
        void usrCreateComp();
    }
}
