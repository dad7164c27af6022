/*
 * Lays out its visible children as an even grid of equal-sized cells. onMeasure measures every
 * child not marked GONE twice, first to find the largest width and height and then to force all of
 * them to that size, and saves both maxima in fields. onLayout, which the framework calls after
 * measuring, reads those fields to choose a column count whose horizontal and vertical gaps are as
 * close as possible. It then places the children row by row, left to right, with those gaps
 * between and around them.
 */
package ng.greenspek.jobtest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class DashboardLayout extends ViewGroup {

    public DashboardLayout(final Context context) {
        super(context, null);
    }

    public DashboardLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public DashboardLayout(final Context context,
                           final AttributeSet attrs,
                           final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(final boolean changed,
                            final int left,
                            final int top,
                            final int right,
                            final int bottom) {
        // Compute the ideal columns and rows
        final int width = right - left;
        final int height = bottom - top;
        final int count = getChildCount();
        int view_count = 0;
        int i = 0;
        // Starting at MAX_VALUE means the first candidate, one column, is always accepted, so
        // optimal_cols cannot drop below 1 on roll-back.
        int leftover = Integer.MAX_VALUE;
        int optimal_width = 0;
        int optimal_height = 0;
        int optimal_cols = 1;
        int optimal_rows = 1;

        int view_index = 0;

        int child_top = 0;
        int child_left = 0;
        int child_col_index = 0;
        int child_row_index = 0;
        int child_width = 0;
        int child_height = 0;

        int child_right = 0;
        int child_bottom = 0;

        // Count only the visible views
        for (i = 0; i < count; i++) {
            if (getChildAt(i).getVisibility() != View.GONE) {
                view_count++;
            }
        }
        if (view_count == 0)
            return; // no lay-out required
        // Add columns while the horizontal and vertical spacing keep getting
        // closer; grids with empty cells are penalised
        while (true) {
            // Ceiling division: 5 views in 2 columns gives ((5-1)/2)+1 = 3 rows.
            optimal_rows = ((view_count - 1) / optimal_cols) + 1;
            // Gap width is the space left after the children, shared among cols+1 gaps, and it can
            // be negative when the children do not fit.
            optimal_width = (width - (maxChildWidth * optimal_cols)) / (optimal_cols + 1);
            optimal_height = (height - (maxChildHeight * optimal_rows)) / (optimal_rows + 1);
            int new_leftover = Math.abs(optimal_height - optimal_width);

            // A grid with empty cells has its score multiplied by ten, so a full grid wins unless
            // its gaps are much more uneven.
            if ((optimal_cols * optimal_rows) != view_count) {
                new_leftover *= 10;
            }

            // Example: width 480, height 800, children 200x150, 6 views. One column scores
            // |-14-140| = 154, two columns score |87-26| = 61, and three columns score |166-(-30)|
            // = 196. The loop therefore goes back to 2 columns, 3 rows, gaps 26 and 87.
            if (new_leftover >= leftover) {
                // no improvement: go back to the previous column count
                optimal_cols--;
                optimal_rows = ((view_count - 1) / optimal_cols) + 1;
                optimal_width = (width - (maxChildWidth * optimal_cols)) / (optimal_cols + 1);
                optimal_height = (height - (maxChildHeight * optimal_rows)) / (optimal_rows + 1);
                break;
            }
            // With one row, more columns only add empty cells, so the search stops here.
            if (optimal_rows == 1) {
                // a single row can't improve with more columns
                break;
            }
            optimal_cols++;
            leftover = new_leftover;
        }

        // normalize the widths and heights
        optimal_width = Math.max(0, optimal_width);
        optimal_height = Math.max(0, optimal_height);

        // calc sizes for the child views
        child_width = (width - ((optimal_cols + 1) * optimal_width))
                / optimal_cols;
        child_height = (height - ((optimal_rows + 1) * optimal_height))
                / optimal_rows;

        // do the layout
        for (i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            // Row-major placement: with 2 columns, the fourth visible view (index 3) goes to row
            // 1, column 1, at left 26*2+201 = 253 and top 87*2+150 = 324.
            child_row_index = view_index / optimal_cols;
            child_col_index = view_index % optimal_cols;

            child_left = (optimal_width * (child_col_index + 1))
                    + (child_width * child_col_index);
            child_top = (optimal_height * (child_row_index + 1))
                    + (child_height * child_row_index);

            // When there are no side gaps, the last column's right edge is set to the right value
            // passed to onLayout instead of left plus cell width.
            if (optimal_width == 0 && child_col_index == optimal_cols - 1) {
                child_right = right;
            } else {
                child_right = child_left + child_width;
            }
            if (optimal_height == 0 && child_row_index == optimal_rows - 1) {
                child_bottom = bottom;
            } else {
                child_bottom = child_top + child_height;
            }

            child.layout(child_left, child_top, child_right, child_bottom);

            // view_index counts only visible children, so views marked GONE leave no empty cell.
            view_index++;
        }
    }
    
    /**
     * onMeasure writes these and onLayout reads them, so their values are valid only after a
     * measure pass.
     */
    private int maxChildWidth = 0;
    private int maxChildHeight = 0;
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        maxChildWidth = 0;
        maxChildHeight = 0;

        // Measure once to find the maximum child size.
        
        int childWidthMeasureSpec = 
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.AT_MOST);
        
        int childHeightMeasureSpec = 
            MeasureSpec.makeMeasureSpec(
                MeasureSpec.getSize(heightMeasureSpec),
                MeasureSpec.AT_MOST);    

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                maxChildWidth = Math.max(maxChildWidth, child.getMeasuredWidth());
                maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
            }
        }

        // Measure again for each child to be exactly the same size.

        childWidthMeasureSpec =
            MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.EXACTLY);
        childHeightMeasureSpec = 
            MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY);

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);                                
            }
        }

        // The grid reports the size of a single largest child, adjusted by resolveSize to the
        // parent's constraint; with EXACTLY or AT_MOST specs the parent's size limits this.
        setMeasuredDimension(resolveSize(maxChildWidth, widthMeasureSpec),
                resolveSize(maxChildHeight, heightMeasureSpec));
    }



}
