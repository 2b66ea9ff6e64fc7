/*
 * Text block for list items that collapses text longer than three lines, with a label that toggles
 * expand and collapse. bindText sets the text at full height, then reads the laid-out line count
 * on the next pre-draw. Each position's state goes into the caller's SparseArray, which the click
 * handler later reads and updates. The click handler uses the array and position passed with the
 * latest bind.
 */
package com.fenretro.ship.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenretro.ship.R;

import base.view.ContextView;

public class DisplayTextView extends LinearLayout {
    private ContextView host;
    TextView contentView;
    TextView expandView;
    FrameLayout frameLayout;
    /**
     * State codes kept in the SparseArray: -1 is the default for a position with no entry, 1 means
     * the text fits, 3 means collapsed and 4 means expanded.
     */
    private final int unexpandedState = -1;
    /**
     * collapsedLines is the threshold for showing the toggle, and collapsedMaxLines is the cap
     * applied when collapsed. Both are 3.
     */
    private int collapsedLines = 3;
    private int collapsedMaxLines = 3;
    private final int singleLine = 1;
    private final int collapsedState = 3;
    private final int expandedState = 4;

    public DisplayTextView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public DisplayTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DisplayTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        if (context instanceof ContextView) {
            host = (ContextView) context;
        }
        inflate(context, R.layout.widget_diapaly_text, this);
        contentView = findViewById(R.id.tv_content);
        frameLayout = findViewById(R.id.ff);
        expandView = findViewById(R.id.tv_expand_or_collapse);
    }

    public void bindText(String text, int position, SparseArray<Integer> states) {
        contentView.setVisibility(VISIBLE);
        expandView.setVisibility(GONE);
        contentView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed on its first call, so the check runs once per bind rather than on every
                // frame.
                contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                //通过getLineCount统计文本行数
                int lineCount = contentView.getLineCount();
                // For example, 5 lines exceed 3, so the text is cut to 3 lines, the label reads
                // 展开, and the position is stored as collapsed. Each bind therefore restarts long
                // text collapsed.
                if (lineCount <= collapsedLines) {
                    //文本内容没有超过正常显示的文本行数，不显示展开和收起视图
                    expandView.setVisibility(View.GONE);
                    states.put(position, singleLine);
                    contentView.setBackgroundResource(R.color.white);

                } else if (lineCount > collapsedLines) {
                    //文本内容超过了正常显示的文本行数，显示展开和收起视图，设置最大行数
                    contentView.setMaxLines(collapsedMaxLines);
                    expandView.setVisibility(View.VISIBLE);
                    expandView.setText("展开");
                    contentView.setBackgroundResource(R.color.white);
                    states.put(position, collapsedState);
                }
                // Returning true lets the current draw go ahead.
                return true;
            }
        });
        //设置文本内容
        contentView.setMaxLines(Integer.MAX_VALUE);
        contentView.setText(text);
        expandView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Positions with state 1, or with no entry, match neither branch, so the click
                // changes nothing.
                int state = states.get(position, unexpandedState);
                if (state == collapsedState) {
                    //如果当前的文本状态是收起状态，则将文本内容展开为全部，并且显示状态为展开
                    contentView.setMaxLines(Integer.MAX_VALUE);
                    expandView.setText("收起");
                    states.put(position, expandedState);
                } else if (state == expandedState) {
                    //如果当前的文本状态是展开状态，则收起文本内容，并且显示状态为收起
                    contentView.setMaxLines(collapsedMaxLines);
                    expandView.setText("展开");
                    states.put(position, collapsedState);
                }
            }
        });
    }

    public TextView getContentv() {
        return contentView;
    }

    public TextView getExpandOrCollapse() {
        return expandView;
    }

}
