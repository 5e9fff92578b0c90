/*
 * Launch screen that loads version data and then opens MainActivity. In debug mode it instead
 * shows a layout hosting SmcMixerFragment and stops there. Otherwise a background thread starts
 * the PDF listing request and the app info request. The PDF callbacks, on success or failure, go
 * on to the firmware listing request, and both firmware callbacks start MainActivity and finish
 * this screen. Parsed results are stored in BleHandle.pdfListMap, BleHandle.firmwareListMap and
 * Global.g_updateAppInfo.
 */
package com.quariZa.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.quariZa.Global.Global;
import com.quariZa.MainActivity;
import com.quariZa.R;
import com.quariZa.bluetooth.BleHandle;
import com.quariZa.config.WebConfig;
import com.quariZa.entity.other.AppUpdateInfo;
import com.quariZa.fragment.SmcMixerFragment;
import com.quariZa.utils.HttpUtil;
import com.quariZa.utils.instrument.HttpCallback;
import com.google.gson.Gson;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Global.IS_DEBUG) {
            // 调试
            setContentView(R.layout.control_and_pdf_activity);

            ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
            // Removes the otaFragment view before SmcMixerFragment is added into cuvave_body.
            rootView.removeView(rootView.findViewById(R.id.otaFragment));
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.cuvave_body, new SmcMixerFragment(), null)
                    .commit();
            // Returning here skips every version request, so in debug mode MainActivity is not
            // opened from this screen.
            return;
        } else {
            setContentView(R.layout.start_activity);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

       // Navigation is triggered only by the firmware callbacks, never by getAppVersion's
       // callbacks.
       new Thread(new Runnable() {
            @Override
            public void run() {
                getPdfVersion();
                getAppVersion();
            }
        }).start();
    }

    //获取固件文件,在pdf后面
    private void getFirmwareVersion() {
        String url = WebConfig.FIRMWARE_FILE_URL_LIST;
        HttpUtil.get(url, new HttpCallback() {
            @Override
            public void successCallBack(String o) {
                Document docs = Jsoup.parse(o);
                Elements elements = docs.select("a");

                for (Element element : elements) {
                    try {
                        // Treats the last three characters of each link text as its extension.
                        // Texts shorter than three characters throw and are skipped by the catch.
                        String temp = element.text().substring(element.text().length() - 3);
                        if (temp.equals("ufw")) {
                            // Drops the last four characters and splits on underscores; for
                            // example, "abc_12.ufw" becomes "abc_12", giving key "ABC" and version
                            // 12.
                            String t =  element.text().substring(0, element.text().length() - 4);
                            String[] split = t.split("_");
                            // A text with no underscore, or with a non-numeric second part, throws
                            // and is skipped. A repeated name overwrites the earlier version.
                            BleHandle.firmwareListMap.put(split[0].toUpperCase(), Integer.valueOf(split[1]));
                        }
                    } catch (Exception e) {
                    }
                }

                // MainActivity opens even if no firmware entry was parsed.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void failureCallBack() {
                // A failed listing also leads on to MainActivity.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * 获取APP更新信息
     */
    private void getAppVersion() {
        String url = WebConfig.APP_UPDATE_INFO_PATH;
        HttpUtil.get(url, new HttpCallback() {
            @Override
            public void successCallBack(String o) {
                try {
                   Gson gson = new Gson();
                   Global.g_updateAppInfo = gson.fromJson(o, AppUpdateInfo.class);
                   // needUpdate is true only when the server version is above 25; for example, 26
                   // gives true and 25 gives false.
                   boolean needUpdate = 25 < Global.g_updateAppInfo.getAppVer();
                   Global.g_updateAppInfo.setNeedUpdate(needUpdate);
                } catch (Exception e) {
                }
            }

            @Override
            public void failureCallBack() {

            }
        });
    }

    /**
     * 获取pdf版本号
     */
    private void getPdfVersion() {
        String url = WebConfig.PDF_URL_LIST;
        HttpUtil.get(url, new HttpCallback() {
            @Override
            public void successCallBack(String o) {
                Document docs = Jsoup.parse(o);
                Elements elements = docs.select("a");

                for (Element element : elements) {
                    try {
                        // Same parsing as the firmware listing, but it matches "pdf" links and
                        // keeps the original case of the key.
                        String temp = element.text().substring(element.text().length() - 3);
                        if (temp.equals("pdf")) {
                            String t =  element.text().substring(0, element.text().length() - 4);
                            String[] split = t.split("_");
                            // For example, "abc_3.pdf" gives key "abc" and version 3.
                            BleHandle.pdfListMap.put(split[0], Integer.valueOf(split[1]));
                        }
                    } catch (Exception e) {
                    }
                }

                // The firmware listing is requested only after PDF parsing finishes, so the two
                // requests run in order.
                getFirmwareVersion();
            }

            @Override
            public void failureCallBack() {
                // Failure still moves on to the firmware request, so the chain can reach
                // MainActivity.
                getFirmwareVersion();
            }
        });
    }
}
