/*
 * Draws a month calendar as a grid of seven columns and seven rows: one row of weekday labels
 * starting with Monday, then 42 day cells made of the previous month's last days, the whole month,
 * and the next month's first days. Each onDraw rebuilds the Day list from year and month and
 * stamps every Day with a "yyyy-MM-dd" string, its midnight time in milliseconds and its text
 * coordinates. onTouchEvent hit-tests those stored coordinates, so touches depend on an earlier
 * draw. A touch either picks one day, reported only when it is not after now, or builds a
 * start/end interval, reported once both ends exist. Every setter stores its value and calls
 * invalidate.
 */
package com.dranerel.smeceleapp.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dranerel.smeceleapp.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 日历控件
 */

public class CalendarViewSingleItem extends View {
    /**
     * Width of one of the seven columns, used for the x position of weekday labels and day cells.
     */
    private float unitWidth;//根据view宽度，自动设置
    /**
     * Height of one of seven rows: row 0 holds the weekday labels and rows 1 to 6 hold the 42 day
     * cells.
     */
    private float unitHeight;//根据view高度，自动设置

    //默认年月日，由布局属性设置时默认为当前年月日
    private int year = 2022;
    /**
     * Month is 1-based (1 to 12) and is reduced by one wherever it is passed to Calendar.MONTH.
     */
    private int month = 6;
    /**
     * A value of 0 makes drawDayOfMonth use the real current day of the month instead; the day
     * chosen is matched against the real current year and month to place the today circle.
     */
    private int day = 1;//今天默认标红
    /**
     * Also chooses which highlight drawDayOfMonth paints: the single checkDay circle or the
     * start/end interval.
     */
    private boolean interval = false;//是否选择间隔模式
    /**
     * Takes effect only when the shown year and month equal the real current ones.
     */
    private boolean showToday = true;//是否显示"今"字

    //文字的大小
    private float weekTextSize = dip(14);
    /**
     * Sizes are pixels: dip multiplies by screen density, so 14 dp at density 2.0 becomes 28 px.
     */
    private float monthDayTextSize = dip(14);

    /**
     * One radius shared by every highlight circle that drawDayCircle paints.
     */
    private float circleRadius = dip(15);//日期圆半径

    //颜色(可由使用者从外部传入)
    private int weekTextColor = Color.parseColor("#0076F6");
    private int lastMonthDayTextColor = Color.parseColor("#838383");
    private int nowMonthDayTextColor = Color.parseColor("#333333");
    /**
     * Besides next-month cells, this colour is also used for any cell in any month whose date is
     * after the current moment.
     */
    private int nextMonthDayTextColor = Color.parseColor("#838383");
    private int nowDayCircleColor = Color.parseColor("#EA3B3B");
    private int checkDayCircleColor = Color.parseColor("#1982F3");
    /**
     * Fill colour for days strictly between startDay and endDay in interval mode.
     */
    private int checkDayIntervalColor = Color.parseColor("#E9E7E7");

    /**
     * Rebuilt with new Day objects on every draw and read by findTouchDay, so it stays null until
     * the first onDraw.
     */
    private List<Day> days;

    /**
     * Drawing compares start and end to cells by getTime, and onTouchEvent swaps the two so that
     * start is never later than end.
     */
    private Day startDay;//选择间隔时起始day
    private Day endDay;//选择间隔时结束day

    /**
     * Overwritten by every touch down, in interval mode as well, and set to null when a touch
     * misses every cell.
     */
    private Day checkDay;//选择单天时选中的day
    /**
     * Keys are "yyyy-MM-dd" strings in the same format formatDate produces; only three exact
     * status values draw a dot.
     */
    private HashMap<String, String> StatusMap;//施工记录
    /**
     * Highlighted only on a current-month cell, and only while the shown year and month contain
     * this date.
     */
    private Date needShowDate;//指定显示的日期

    /**
     * Each constructor ends in initAttributeSet; only the XML constructors can pass attributes.
     */
    public CalendarViewSingleItem(Context context) {
        super(context);
        initAttributeSet(context, null);
    }

    public CalendarViewSingleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributeSet(context, attrs);
    }

    public CalendarViewSingleItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributeSet(context, attrs);
    }

    /**
     * Without attributes, every field keeps its initial value, including the fixed default year,
     * month and day. With attributes, a missing year, month or day falls back to today's date and
     * every other value keeps its field default. Attributes are read by numeric index, so each
     * index must match its position in R.styleable.CalendarView.
     */
    private void initAttributeSet(Context context, AttributeSet attrs) {
        if (attrs != null) {
            //按R.styleable.CalendarView中的属性下标读取
            TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
            Calendar c = Calendar.getInstance();
            year = arr.getInt(15, c.get(Calendar.YEAR));
            // Calendar.MONTH is 0-based, so one is added to keep the field 1-based.
            month = arr.getInt(14, c.get(Calendar.MONTH) + 1);
            day = arr.getInt(13, c.get(Calendar.DAY_OF_MONTH));
            interval = arr.getBoolean(16, interval);
            showToday = arr.getBoolean(47, showToday);
            weekTextSize = arr.getDimension(49, weekTextSize);
            monthDayTextSize = arr.getDimension(28, monthDayTextSize);
            circleRadius = arr.getDimension(7, circleRadius);
            weekTextColor = arr.getColor(48, weekTextColor);
            lastMonthDayTextColor = arr.getColor(17, lastMonthDayTextColor);
            nowMonthDayTextColor = arr.getColor(35, nowMonthDayTextColor);
            nextMonthDayTextColor = arr.getColor(33, nextMonthDayTextColor);
            nowDayCircleColor = arr.getColor(34, nowDayCircleColor);
            checkDayCircleColor = arr.getColor(5, checkDayCircleColor);
            checkDayIntervalColor = arr.getColor(6, checkDayIntervalColor);
            // Returns the TypedArray to the shared pool, so it must not be read after this line.
            arr.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // After the super call sets the measured size, width is split over seven columns and
        // height over seven rows. The width uses integer division, so 704 px wide gives a
        // unitWidth of 100.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //单位宽高
        unitWidth = getMeasuredWidth() / getCalendarTitle().length;
        unitHeight = getMeasuredHeight() / 7;
    }

    /**
     * Only ACTION_DOWN changes state, but true is returned for every event so the view keeps
     * getting the rest of the gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A miss stores null and breaks out early, skipping the listeners and invalidate.
                checkDay = findTouchDay(event.getX(), event.getY());
                if (checkDay == null) break;

                if (interval) {//选择区间
                    // Taps alternate between setting the start and completing the interval. For
                    // example, tapping the 10th makes it the start; tapping the 5th next swaps
                    // them so the start is the 5th and the end is the 10th; a third tap on the
                    // 20th starts over with the 20th as start and no end. Tapping the start day
                    // again sets the end to the same day.
                    if (endDay == null || startDay == null) {
                        if (endDay == null && startDay != null) {//开始天已经有了
                            if (startDay.getTime() > checkDay.getTime()) {//如果开始天比当前天大，则调转
                                endDay = startDay;
                                startDay = checkDay;
                            } else {
                                endDay = checkDay;//更新当前天是结束天
                            }
                        }
                        if (startDay == null) {
                            startDay = checkDay;//第一次点击为开始天
                        }
                    } else {//结束天和开始天都有了，则重新开始
                        startDay = checkDay;
                        endDay = null;
                    }

                    // Fires only on the tap that completes a pair, passing the cell date strings
                    // with start not later than end.
                    if (onIntervalSelectListener != null && (startDay != null && endDay != null)) {
                        onIntervalSelectListener.onCalendarIntervalSelected(this, startDay.getDate(), endDay.getDate());
                    }
                } else {//选择单独一天
                    // The date string comes from the last draw and is parsed to its midnight, so
                    // today passes the not-after-now check while later dates set checkDay without
                    // notifying anyone.
                    if (onItemSelectListener != null) {
                        Date nowDay = new Date();
                        if (parseDate(checkDay.getDate()).compareTo(nowDay) <= 0) {
                            onItemSelectListener.onCalendarItemSelected(this, parseDate(checkDay.getDate()));
                        }
                    }
                }
                // Redraws so the new selection is painted.
                invalidate();
                break;
        }
        return true;
    }

    /**
     * Builds a Date in the shown year and month; the time of day stays whatever
     * Calendar.getInstance returned.
     */
    private Date toDate(int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, day);
        return cal.getTime();
    }

    /**
     * For example, 15 dp at density 3.0 gives 45 px.
     */
    private float dip(int dp) {
        float scale = getResources().getDisplayMetrics().density;
        return dp * scale;
    }

    /**
     * Tests each Day's stored text origin, which is the cell centre shifted by the text bounds,
     * against a square of side unitHeight on both axes. The first Day in list order that matches
     * wins, and null means no cell was hit.
     */
    private Day findTouchDay(float x, float y) {
        for (int i = 0; i < days.size(); i++) {
            float centerX = days.get(i).getX();
            float centerY = days.get(i).getY();
            if (x < centerX + unitHeight / 2 && x > centerX - unitHeight / 2 && y < centerY + unitHeight / 2 && y > centerY - unitHeight / 2) {
                return days.get(i);
            }
        }
        return null;
    }

    /**
     * The weekday labels come first; drawDayOfMonth then rebuilds days, which later touches depend
     * on.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制week星期
        drawWeekText(canvas);
        //绘制day数字
        drawDayOfMonth(canvas, year, month);
    }

    /**
     * 绘制week星期
     */
    private void drawWeekText(Canvas canvas) {
        // A new Paint is made on every draw, sized and coloured from the current fields.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(weekTextSize);
        paint.setColor(weekTextColor);

        String[] texts = getCalendarTitle();
        for (int i = 0; i < texts.length; i++) {
            String currentText = texts[i];
            //获得指定文字的边界矩形
            Rect rect = new Rect();
            paint.getTextBounds(currentText, 0, currentText.length(), rect);
            // Centres each label in its column, with the baseline at half of row 0. For example,
            // with unitWidth 100 and a text 28 px wide, column 2 starts drawing at x = 236.
            canvas.drawText(currentText, i * unitWidth + (unitWidth / 2 - rect.width() / 2.0F), unitHeight / 2, paint);
        }
    }

    /**
     * 绘制day数字
     */
    private void drawDayOfMonth(Canvas canvas, int year, int month) {
        // Only size and anti-aliasing are set here; the colour is set again for every cell inside
        // the loop.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(monthDayTextSize);

        // The new Day objects are not the ones held by checkDay, startDay or endDay, so selections
        // are matched by date string or time and never by identity.
        days = getCalendarDays(year, month);
        // Reads the field before the loop, because inside the loop the name day refers to the
        // cell's day number.
        int nowDay = day == 0 ? getNowDay() : day;
        for (int i = 0; i < days.size(); i++) {
            // w is the row (0 to 5) and h the column (0 to 6); for example, i = 9 gives row 1,
            // column 2.
            int w = i / 7;
            int h = i % 7;

            // Type -1 marks a previous-month cell, 0 a current-month cell and 1 a next-month cell.
            // Each type sets the text colour and the date string. formatDate carries month 0 or 13
            // into the neighbouring year, so January's leading cells get dates in December of the
            // year before.
            int type = days.get(i).getType();
            int day = days.get(i).getDay();
            //设置文字颜色和日期
            if (type == -1) {
                paint.setColor(lastMonthDayTextColor);
                days.get(i).setDate(formatDate(year, month - 1, day));
            }
            if (type == 0) {
                paint.setColor(nowMonthDayTextColor);
                days.get(i).setDate(formatDate(year, month, day));
            }
            if (type == 1) {
                paint.setColor(nextMonthDayTextColor);
                days.get(i).setDate(formatDate(year, month + 1, day));
            }

            //晚于今天的日期置灰
            Date now = new Date();
            // Runs after the type colour is set, so it overrides it; today's midnight is not after
            // now, so today is never greyed.
            if (parseDate(days.get(i).getDate()).compareTo(now) > 0)
                paint.setColor(nextMonthDayTextColor);

            // Stores the midnight of the cell's date in milliseconds, which interval drawing and
            // tap ordering compare.
            days.get(i).setTime(parseDate(days.get(i).getDate()).getTime());

            // Holds the day number unless the today label replaces it below.
            String content = String.valueOf(days.get(i).getDay());
            //获得指定文字的边界矩形
            Rect rect = new Rect();
            paint.getTextBounds(content, 0, content.length(), rect);

            // Subtracting the centre of the text bounds centres the glyphs on the cell centre. Row
            // w is drawn one row lower because row 0 holds the labels; with unitHeight 100, row 0
            // is centred at y = 150.
            float x = h * unitWidth + unitWidth / 2 - rect.centerX();
            float y = w * unitHeight + unitHeight + unitHeight / 2 - rect.centerY();

            // Saved so findTouchDay can hit-test without a redraw.
            days.get(i).setX(x);
            days.get(i).setY(y);//标记坐标,在不重绘视图时需要记下坐标

            // The position is the cell's index in the 42-cell list.
            days.get(i).setPosition(i);

            //日期的中心点
            float centerX = h * unitWidth + unitWidth / 2;
            // The circle centre, unlike x and y, is not shifted by the text bounds.
            float centerY = w * unitHeight + unitHeight + unitHeight / 2;

            //绘制当前日期圆和今
            Calendar cal = Calendar.getInstance();
            int nowYear = cal.get(Calendar.YEAR);
            int nowMonth = cal.get(Calendar.MONTH) + 1;
            // Needs a current-month cell in the real current year and month whose day number
            // equals nowDay.
            if (showToday && type == 0) {//是同一年、同一月、同一日
                if (nowYear == year && nowMonth == month && day == nowDay) {
                    drawDayCircle(canvas, centerX, centerY, nowDayCircleColor);
                    paint.setColor(Color.WHITE);
                    // The label replaces the number, but x and y were measured from the number's
                    // bounds.
                    content = "今";
                }
            }

            //绘制指定显示的时间背景
            if (needShowDate != null) {
                Calendar cal1 = Calendar.getInstance();
                cal1.setTime(needShowDate);
                // Compares with the view's year and month fields, which are the same values onDraw
                // passed in.
                if (type == 0 && this.year == cal1.get(Calendar.YEAR) && this.month == cal1.get(Calendar.MONTH) + 1 && day == cal1.get(Calendar.DAY_OF_MONTH)) {
                    drawDayCircle(canvas, centerX, centerY, checkDayCircleColor);
                    paint.setColor(Color.WHITE);
                }
            }


            //绘制选择的天圆
            if (!interval && checkDay != null) {
                // A cell matches the selection by its date string, or by type and day number when
                // the selection has no date. The circle appears only for dates not after now.
                if (checkDay.getDate() == null ? (type == checkDay.getType() && day == checkDay.getDay()) : checkDay.getDate().equals(days.get(i).getDate())) {
                    if (parseDate(days.get(i).getDate()).compareTo(now) <= 0) {
                        drawDayCircle(canvas, centerX, centerY, checkDayCircleColor);
                        paint.setColor(Color.WHITE);
                    }
                }
            }

            //绘制区间天圆
            if (interval) {
                // Compared in milliseconds because the Day objects from earlier draws are not the
                // ones in this list.
                long currentDay = days.get(i).getTime();
                boolean isStartDay = startDay != null && currentDay == startDay.getTime();
                boolean isEndDay = endDay != null && currentDay == endDay.getTime();

                if (isStartDay) {
                    drawDayCircle(canvas, centerX, centerY, checkDayCircleColor);
                    paint.setColor(Color.WHITE);
                }

                //绘制区间背景色
                if (startDay != null && endDay != null) {
                    long startTime = startDay.getTime();
                    long endTime = endDay.getTime();
                    // Strict comparisons leave out both ends, which get their own circles. With a
                    // start on the 5th and an end on the 10th, only the 6th to the 9th get the
                    // interval fill.
                    boolean isBackground = (currentDay > startTime && currentDay < endTime);
                    if (isBackground) {
                        drawDayCircle(canvas, centerX, centerY, checkDayIntervalColor);
                        paint.setColor(Color.WHITE);
                    }
                }

                // When start and end are the same day, this circle is drawn over the start circle.
                if (isEndDay) {
                    drawDayCircle(canvas, centerX, centerY, checkDayCircleColor);
                    paint.setColor(Color.WHITE);
                }
            }


            // Text is drawn after every circle so it sits on top, in whichever colour was set last
            // for this cell.
            canvas.drawText(content, x, y, paint);
        }
        //填充施工记录点
        if (StatusMap != null) {
            // A second pass so each status dot is drawn over every cell's circle and text; cells
            // whose date has no entry in the map get no dot.
            for (int i = 0; i < days.size(); i++) {
                int w = i / 7;
                int h = i % 7;
                //日期的中心点
                float centerX = h * unitWidth + unitWidth / 2;
                float centerY = w * unitHeight + unitHeight + unitHeight / 2;
                String status = StatusMap.get(days.get(i).getDate());
                if (status != null) {
                    // Only these three exact values draw a dot, each in its own colour; any other
                    // value draws nothing.
                    if (status.equals("完工"))
                        drawDayCircleTip(canvas, centerX, centerY, Color.parseColor("#67c23b"));
                    else if (status.equals("计划"))
                        drawDayCircleTip(canvas, centerX, centerY, Color.parseColor("#ffab01"));
                    else if (status.equals("超期"))
                        drawDayCircleTip(canvas, centerX, centerY, Color.parseColor("#fd3b2f"));
                }
            }
        }

    }

    /**
     * Moves month overflow by one year either way: above 12, 12 is subtracted and the year goes
     * up; below 1, the month becomes 12 and the year goes down. The day is zero-padded, the year
     * is not. For example, (2022, 13, 5) gives "2023-01-05" and (2022, 0, 31) gives "2021-12-31".
     */
    public String formatDate(int year, int month, int day) {
        if (month > 12) {
            month -= 12;
            year += 1;
        }
        if (month < 1) {
            month = 12;
            year -= 1;
        }
        DecimalFormat df = new DecimalFormat("00");
        return year + "-" + df.format(month) + "-" + df.format(day);
    }

    /**
     * Parses to midnight in the default time zone with a new formatter on each call; on a
     * ParseException it prints the stack trace and returns the current moment.
     */
    public Date parseDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Date();
    }

    /**
     * 绘制日期圆
     */
    private void drawDayCircle(Canvas canvas, float x, float y, int color) {
        // A filled circle of radius circleRadius, centred on the given point.
        Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(color);
        canvas.drawCircle(x, y, circleRadius, circlePaint);
    }

    /**
     * 绘制日期圆 施工记录
     */
    private void drawDayCircleTip(Canvas canvas, float x, float y, int color) {
        Paint circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(color);
        // The dot sits 50 px right of and 30 px above the cell centre; these offsets are raw
        // pixels, while the radius is 3 dp.
        canvas.drawCircle(x + 50, y - 30, dip(3), circlePaint);
    }

    /**
     * 获取上月周末尾部日期(天)
     */
    public int[] getLastMonthEndDays(int year, int month) {
        // Returns how many previous-month days fill the first row before the 1st, with Monday as
        // the first column.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, 1);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this gives 0 for Sunday through
        // 6 for Saturday.
        int thisMonthFirstWeekDay = cal.get(Calendar.DAY_OF_WEEK) - 1;
        //周一为一周第一天，所以再减1；本月1号为周日时前面补6天
        thisMonthFirstWeekDay = thisMonthFirstWeekDay - 1;
        // After the further subtraction, Sunday is -1 and becomes 6, giving a full row of padding.
        // For example, a 1st on a Wednesday gives 4 - 1 - 1 = 2 padding days.
        if (thisMonthFirstWeekDay == -1) thisMonthFirstWeekDay = 6;

        int[] showDate = new int[thisMonthFirstWeekDay];//上月应该显示的天

        // DATE is already 1, so stepping the month back cannot overflow the day; a month value of
        // -1 for January rolls, in the default lenient Calendar, to December of the year before.
        cal.set(Calendar.MONTH, month - 2);//上个月
        int ldays = cal.getActualMaximum(Calendar.DATE);
        // Fills from the last day downward. With 31 days and 2 slots, showDate becomes [31, 30],
        // and the sort then makes it [30, 31].
        for (int i = ldays; i > ldays - thisMonthFirstWeekDay; i--) {
            showDate[ldays - i] = i;
        }
        //重新排列为升序
        Arrays.sort(showDate);

        return showDate;
    }

    /**
     * 获取本月多少天
     */
    public int[] getNowMonthDays(int year, int month) {
        // Returns 1 through the number of days in the given month.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DATE, 1);

        int day = cal.get(Calendar.DAY_OF_WEEK);
        int days = cal.getActualMaximum(Calendar.DATE);
        int showDate[] = new int[days];
        for (int i = 0; i < days; i++) {
            showDate[i] = i + 1;
        }

        return showDate;
    }

    /**
     * 获取下月多少点开始显示
     */
    public int[] geNextMonthStartDays(int lastMonthLen, int nowMonthLen) {
        // Fills whatever remains of the 42 cells (6 rows of 7). For example, 2 leading days and 31
        // month days leave 9 next-month days, numbered 1 to 9.
        int[] showDate = new int[42 - (lastMonthLen + nowMonthLen)];
        for (int i = 0; i < showDate.length; i++) {
            showDate[i] = i + 1;
        }
        return showDate;
    }


    /**
     * 获取日历第一排title(星期一 星期二 ....)
     */
    public String[] getCalendarTitle() {
        // Monday comes first to match the padding from getLastMonthEndDays, and the array's length
        // sets the column count in onMeasure.
        return new String[]{"一", "二", "三", "四", "五", "六", "日"};
    }

    /**
     * 获取日历组队列表
     */
    public List<Day> getCalendarDays(int year, int month) {
        // Joins the three runs with types -1, 0 and 1. Each Day carries only its type and day
        // number until drawDayOfMonth adds the date string, time, coordinates and position.
        List<Day> listDays = new ArrayList<>();

        int[] lastEndDays = getLastMonthEndDays(year, month);
        for (int i = 0; i < lastEndDays.length; i++) {
            Day day = new Day();
            day.setType(-1);
            day.setDay(lastEndDays[i]);
            listDays.add(day);
        }

        int[] nowDays = getNowMonthDays(year, month);
        for (int i = 0; i < nowDays.length; i++) {
            Day day = new Day();
            day.setType(0);
            day.setDay(nowDays[i]);
            listDays.add(day);
        }

        int[] nextDays = geNextMonthStartDays(lastEndDays.length, nowDays.length);
        for (int i = 0; i < nextDays.length; i++) {
            Day day = new Day();
            day.setType(1);
            day.setDay(nextDays[i]);
            listDays.add(day);
        }
        return listDays;
    }

    /**
     * 获取当前日期
     */
    public int getNowDay() {
        // The day of the month in the default calendar and time zone.
        return Calendar.getInstance().get(Calendar.DATE);
    }


    /**
     * 日期点击事件
     */
    public interface OnItemSelectListener {
        /**
         * Receives the midnight of the touched cell's date; called only when that date is not
         * after now.
         */
        void onCalendarItemSelected(CalendarViewSingleItem calendarView, Date date);
    }

    /**
     * Both listeners stay null until they are set, and each is checked before use.
     */
    private OnItemSelectListener onItemSelectListener;
    private OnIntervalSelectListener onIntervalSelectListener;

    /**
     * 日期区间选择事件
     */
    public interface OnIntervalSelectListener {
        /**
         * Both dates are "yyyy-MM-dd" strings, with start not later than end.
         */
        void onCalendarIntervalSelected(CalendarViewSingleItem calendarView, String startDate, String endDate);
    }

    public void setOnIntervalSelectListener(OnIntervalSelectListener onIntervalSelectListener) {
        this.onIntervalSelectListener = onIntervalSelectListener;
    }

    /**
     * Sets the single-day listener used by onTouchEvent.
     */
    public void setOnItemClickListener(OnItemSelectListener listener) {
        this.onItemSelectListener = listener;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    /**
     * 重置选择
     */
    public void reset() {
        // Clears all three selections; StatusMap and needShowDate stay as they are.
        startDay = null;
        endDay = null;
        checkDay = null;
        invalidate();
    }

    public void setShowToday(boolean showToday) {
        this.showToday = showToday;
        invalidate();
    }

    /**
     * Drawing matches this Day by its date string, or, if it has no date, by its type and day
     * number.
     */
    public void setCheckDay(Day Day) {
        this.checkDay = Day;
        invalidate();
    }

    public Day getCheckDay() {
        return checkDay;
    }

    /**
     * Drawing matches the start by getTime, so the Day must carry the exact midnight millisecond
     * value of its cell.
     */
    public void setStartDay(Day startDay) {
        this.startDay = startDay;
        invalidate();
    }

    public Day getStartDay() {
        return startDay;
    }

    public void setEndDay(Day endDay) {
        this.endDay = endDay;
        invalidate();
    }

    public Day getEndDay() {
        return endDay;
    }

    /**
     * Switching modes keeps any selections already made; only the kind of highlight drawn changes.
     */
    public void setInterval(boolean interval) {
        this.interval = interval;
        invalidate();
    }

    public void setYear(int year) {
        this.year = year;
        invalidate();
    }

    /**
     * Expects a 1-based month. Existing selections are kept when the shown month changes.
     */
    public void setMonth(int month) {
        this.month = month;
        invalidate();
    }

    /**
     * Passing 0 makes drawing use the real current day for the today circle.
     */
    public void setDay(int day) {
        this.day = day;
        invalidate();
    }

    public void setYearMonth(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
    }

    /*
     * 方便使用Date对象 设置Date
     * */
    public void setDate(Date date) {
        // Copies the year, month and day of the given date; the day drives the today highlight.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        this.setYearMonthDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /*
     * 方便使用Date对象 设置Date
     * 指定显示的日期变色
     * */
    public void setNeedShowDate(Date needShowDate) {
        // A non-null date also moves the view to that date's month; null removes the highlight and
        // keeps the current month.
        this.needShowDate = needShowDate;
        if (needShowDate != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(needShowDate);
            this.setYearMonth(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        }
        invalidate();
    }

    /**
     * All three fields are set before a single invalidate.
     */
    public void setYearMonthDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        invalidate();
    }

    public void setMonthDayTextSize(int monthDayTextSize) {
        // The int is stored as pixels directly, without dip conversion.
        this.monthDayTextSize = monthDayTextSize;
        invalidate();
    }

    public void setLastMonthDayTextColor(int lastMonthDayTextColor) {
        this.lastMonthDayTextColor = lastMonthDayTextColor;
        invalidate();
    }

    public void setNowMonthDayTextColor(int nowMonthDayTextColor) {
        this.nowMonthDayTextColor = nowMonthDayTextColor;
        invalidate();
    }

    public void setNextMonthDayTextColor(int nextMonthDayTextColor) {
        this.nextMonthDayTextColor = nextMonthDayTextColor;
        invalidate();
    }

    public void setNowDayCircleColor(int nowDayCircleColor) {
        this.nowDayCircleColor = nowDayCircleColor;
        invalidate();
    }

    public void setCheckDayCircleColor(int checkDayCircleColor) {
        this.checkDayCircleColor = checkDayCircleColor;
        invalidate();
    }

    public void setCheckDayIntervalColor(int checkDayIntervalColor) {
        this.checkDayIntervalColor = checkDayIntervalColor;
        invalidate();
    }

    /**
     * 填充 施工记录色圆
     *
     * @param StatusMap 日期对应状态map
     */
    public void setStatusMap(HashMap<String, String> StatusMap) {
        // The map is kept by reference, so later changes to it show up on the next redraw.
        this.StatusMap = StatusMap;
        invalidate();
    }

    /**
     * 获取日期字符串
     *
     * @param year  年
     * @param month 月
     * @param day   日期，type -1=上个月 0=本月 1=下个月
     */
    public String getDateStr(int year, int month, Day day) {
        // Builds the same date string that drawDayOfMonth gives a cell of this type; any other
        // type leaves the empty string.
        int type = day.getType();
        int dayNum = day.getDay();
        String dateString = "";
        if (type == -1) {
            {
                dateString = this.formatDate(year, month - 1, dayNum);
                // For January, the previous month is December of the year before.
                if (month == 1) {
                    dateString = this.formatDate(year - 1, 12, dayNum);
                }
            }
        }

        if (type == 0) {
            dateString = this.formatDate(year, month, dayNum);
        }

        if (type == 1) {
            dateString = this.formatDate(year, month + 1, dayNum);
            // For December, the next month is January of the year after.
            if (month == 12) {
                dateString = this.formatDate(year + 1, 1, dayNum);
            }
        }

        return dateString;
    }
}
