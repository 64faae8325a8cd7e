package dots;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * One dot of LoadingWavy: a filled circle of radius size, its centre at
 * (drawSize, drawSize), drawn with paint.
 */
public class Dot extends View {
    public int size;
    public float drawSize;
    public Paint paint;

    public Dot(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(2 * size, 2 * size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(drawSize, drawSize, size, paint);
    }
}
