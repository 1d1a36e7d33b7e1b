package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class dimen {
        public static final int fastscroll_default_thickness;
        public static final int fastscroll_margin;
        public static final int fastscroll_minimum_range;
        public static final int item_touch_helper_max_drag_scroll_per_frame;
        public static final int item_touch_helper_swipe_escape_max_velocity;
        public static final int item_touch_helper_swipe_escape_velocity;

        static {

            fastscroll_default_thickness = 2131165331;
            fastscroll_margin = 2131165332;
            fastscroll_minimum_range = 2131165333;
            item_touch_helper_max_drag_scroll_per_frame = 2131165341;
            item_touch_helper_swipe_escape_max_velocity = 2131165342;
            item_touch_helper_swipe_escape_velocity = 2131165343;
        }

        private dimen() {}
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RecyclerView = {
                0x010100c4, 0x010100eb, 0x010100f1, R.attr.fastScrollEnabled,
                R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable,
                R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable,
                R.attr.layoutManager, R.attr.reverseLayout,
                R.attr.spanCount, R.attr.stackFromEnd
        };

        private styleable() {}
    }

    public static final class attr {
        public static final int fastScrollEnabled = 2130772435;
        public static final int fastScrollHorizontalThumbDrawable = 2130772436;
        public static final int fastScrollHorizontalTrackDrawable = 2130772437;
        public static final int fastScrollVerticalThumbDrawable = 2130772438;
        public static final int fastScrollVerticalTrackDrawable = 2130772439;
        public static final int layoutManager = 2130772589;
        public static final int recyclerViewStyle = 2130772886;
        public static final int reverseLayout = 2130772892;
        public static final int spanCount = 2130772949;
        public static final int stackFromEnd = 2130772960;

        private attr() {}
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131296529;

        private id() {}
    }
}
