package com.velritro.project.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/** A button that shows an action's progress: 0 its own word, 1-99 "上传中 n%", 100 "上传完成", -1 "上传失败". */
public class ActionProcessButton extends AppCompatButton {
    private CharSequence normalText;

    public ActionProcessButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalText = getText();
    }

    public void setProgress(int progress) {
        setText(progress == 0 ? normalText : progress < 0 ? "上传失败" : progress >= 100 ? "上传完成" : "上传中 " + progress + "%");
        setBackgroundColor(progress < 0 ? 0xFFE53935 : progress >= 100 ? 0xFF43A047 : 0xFF1E88E5);
    }
}
