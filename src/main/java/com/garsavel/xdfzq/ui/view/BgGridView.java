/*
 * A GridView that paints a horizontal bitmap strip behind each row of items and makes itself as
 * tall as its full content. Construction reads custom attributes and decodes the bitmaps once,
 * onMeasure reports the full content height, and dispatchDraw paints the strips. With a bg_grid_bg
 * attribute every row uses that one bitmap; otherwise three built-in bitmaps take turns row by
 * row.
 */
package com.garsavel.xdfzq.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.garsavel.xdfzq.R;

public class BgGridView extends GridView {

    private static final String NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";

    private Rect srcOne;//第一种背景的源区域
    private Rect srcTow;//第二种背景的源区域
    private Rect srcThree;//第三种背景的源区域
    /**
     * Used only to turn the child count into a row count while drawing.
     */
    private int columnNum;
    private Bitmap rowBgOne;//第一种行背景
    private Bitmap rowBgTow;//第二种行背景
    private Bitmap rowBgThree;//第三种行背景
    /**
     * 0 means one bitmap for every row, 1 means three bitmaps cycling; set once in init.
     */
    private int drawType;//绘制类型，只画一张背景或三张背景交替
    /**
     * Strip height in pixels; each strip is stretched to this height and to the full view width.
     */
    private int rowBgHeight;
    private boolean last;//最后一行是否绘制背景

    public BgGridView(Context context) {
        this(context, null);
    }

    public BgGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public BgGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public BgGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Read from the raw layout attribute, not getNumColumns(), and only an integer value
        // counts; otherwise, or made in code without attributes, 3.
        columnNum = attrs == null ? 3 : attrs.getAttributeIntValue(NAMESPACE_ANDROID, "numColumns", 3);// 获取系统numColumns属性设置的列数，默认为3
        TypedArray a= context.obtainStyledAttributes(attrs, R.styleable.bg_grid_view);
        rowBgHeight = a.getDimensionPixelSize(R.styleable.bg_grid_view_bg_grid_height,50);//默认50
        last=a.getBoolean(R.styleable.bg_grid_view_bg_grid_last,true);//默认画背景
        // -1 is returned when the attribute is absent, which selects the three-bitmap mode below.
        int bgid = a.getResourceId(R.styleable.bg_grid_view_bg_grid_bg, -1);
        a.recycle();
        if(bgid!=-1){
            drawType = 0;
            rowBgOne = BitmapFactory.decodeResource(getResources(), bgid);
        }else{
            // Only this branch decodes the second and third bitmaps; with drawType 0 they stay
            // null and dispatchDraw never reads them.
            drawType = 1;
            rowBgOne = BitmapFactory.decodeResource(getResources(), R.drawable.bg_line_green_four);
            rowBgTow = BitmapFactory.decodeResource(getResources(), R.drawable.bg_line_orange_four);
            rowBgThree = BitmapFactory.decodeResource(getResources(), R.drawable.bg_line_blue_four);
        }
        setVerticalScrollBarEnabled(false);//去掉右侧滚动条
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 7 is 16777215, which fits in a MeasureSpec size; with AT_MOST the
        // grid measures all its rows instead of a bounded slice, so it does not scroll on its own.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 7,View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);

        ViewGroup.LayoutParams params = getLayoutParams();
        // Writing the measured height back into the layout params sets the view's layout height to
        // its whole content.
        params.height = getMeasuredHeight();//让布局高度等于测量出的完整内容高度
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        if (getChildCount() > 0) {
            //背景的第一条线画到第一行内容的中间位置
            int baseLineY = getChildAt(0).getHeight() - rowBgHeight / 2; //第一条背景的起始Y坐标
            int gridWidth = getWidth();       //获取控件宽
            // Example: 7 children in 3 columns give ceil(7 / 3.0) = 3 rows; the cast to double
            // stops the division from truncating to 2.
            int rowNum = (int) Math.ceil((double) getChildCount() / columnNum);    //计算行数，向上取整
            //初始化要画的Rect
            srcOne = new Rect(0, 0, rowBgOne.getWidth(), rowBgOne.getHeight());
            if(drawType==1){
                srcTow = new Rect(0, 0, rowBgTow.getWidth(), rowBgTow.getHeight());
                srcThree = new Rect(0, 0, rowBgThree.getWidth(), rowBgThree.getHeight());
            }
            // When last is false, the second condition turns false on the final row and ends the
            // loop, so 3 rows draw only rows 0 and 1.
            for (int i = 0; i < rowNum&&(i!=rowNum-1||last); i++) {
                Rect r = new Rect(0, baseLineY, gridWidth, baseLineY + rowBgHeight);
                Rect src = null;
                Bitmap rowBg = null;
                if(drawType==0){
                    rowBg = rowBgOne;
                    src = srcOne;
                }else{
                    // Rows 0 and 3 use the first bitmap, rows 1 and 4 the second, and rows 2 and 5
                    // the third.
                    if (i%3==0){
                        rowBg = rowBgOne;
                        src = srcOne;
                    }else  if (i%3==1){
                        rowBg = rowBgTow;
                        src = srcTow;
                    }else {
                        rowBg = rowBgThree;
                        src = srcThree;
                    }
                }
                canvas.drawBitmap(rowBg, src, r, null);
                // Each strip is offset by the first child's height, so every row is taken to have
                // that height.
                baseLineY += getChildAt(0).getHeight();
            }
        }
        // The strips are drawn before the children, so the items are painted over them.
        super.dispatchDraw(canvas);
    }

}
