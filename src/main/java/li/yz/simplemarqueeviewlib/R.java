package li.yz.simplemarqueeviewlib;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int delay = 2130968897;
        public static final int gravity = 2130969021;
        public static final int left_drawable = 2130969189;
        public static final int margin_txt = 2130969216;
        public static final int shadow_width = 2130969794;
        public static final int speed = 2130969824;
        public static final int text = 2130969894;
        public static final int textColor = 2130969918;
        public static final int textSize = 2130969925;
        public static final int textStyle = 2130969927;

        private attr() {
        }
    }

    public static final class id {
        public static final int bold = 2131296394;
        public static final int bold_italic = 2131296395;
        public static final int center_horizontal = 2131296448;
        public static final int italic = 2131296786;
        public static final int normal = 2131297092;
        public static final int start = 2131297384;

        private id() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820576;

        private string() {
        }
    }

    public static final class styleable {
        public static final int SimpleMarqueeView_delay = 0;
        public static final int SimpleMarqueeView_gravity = 1;
        public static final int SimpleMarqueeView_left_drawable = 2;
        public static final int SimpleMarqueeView_margin_txt = 3;
        public static final int SimpleMarqueeView_shadow_width = 4;
        public static final int SimpleMarqueeView_speed = 5;
        public static final int SimpleMarqueeView_text = 6;
        public static final int SimpleMarqueeView_textColor = 7;
        public static final int SimpleMarqueeView_textSize = 8;
        public static final int SimpleMarqueeView_textStyle = 9;
        public static final int[] SimpleMarqueeView = {
                R.attr.delay, R.attr.gravity, R.attr.left_drawable, R.attr.margin_txt,
                R.attr.shadow_width, R.attr.speed, R.attr.text,
                R.attr.textColor, R.attr.textSize, R.attr.textStyle
        };

        private styleable() {
        }
    }
}
