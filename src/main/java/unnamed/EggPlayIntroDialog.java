/*
 * Dialog fragment that shows the egg-smashing play rules as a web page, with a close image, inside
 * a dialog window whose background is made transparent. Each time the view is created it clears
 * the window background, inflates the layout, wires the close icon to dismiss and points the
 * WebView at a fixed rules page.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.live.syjy.R;

// 定义 EggPlayIntroDialog 类，继承自 BaseDialogFragment，用于显示砸蛋玩法介绍的对话框
public class EggPlayIntroDialog extends BaseDialogFragment {

    public WebView webView; // WebView 组件，用于显示 HTML 内容
    public ImageView closeButton; // 关闭按钮，用于关闭对话框

    // 在创建时调用的方法
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); // 调用父类的 onCreate 方法
    }

    // 创建视图的方法，用于初始化对话框的 UI
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 设置对话框的背景色为透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 加载自定义布局
        View view = inflater.inflate(R.layout.egg_play_introductor, container, false);
        // Views are looked up on the freshly inflated layout because it is not yet the dialog's
        // content when this runs.
        closeButton = (ImageView) view.findViewById(R.id.img_close); // 获取关闭按钮
        closeButton.setOnClickListener(v -> {
            dismiss(); // 点击关闭时，消失对话框
        });

        // 初始化 WebView
        webView = (WebView) view.findViewById(R.id.webview);
        webView.loadUrl("http://app.example//index/index/agreement?title=砸蛋玩法"); // 加载砸蛋玩法页面
        webView.setBackgroundColor(0); // 设置 WebView 的背景色为透明

        return view; // 返回创建的视图
    }
}
