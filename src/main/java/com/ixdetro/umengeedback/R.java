package com.ixdetro.umengeedback;

public final class R {
    public static final class style {
        public static final int umeng_fb_image_dialog_anim = 2131427668;
        public static final int umeng_fb_speech_dialog_style = 2131427669;
    }

    public static final class string {
        public static final int umeng_fb_back = 2131099970;
        public static final int umeng_fb_change_contact_title = 2131099971;
        public static final int umeng_fb_contact_email = 2131099972;
        public static final int umeng_fb_contact_info = 2131099973;
        public static final int umeng_fb_contact_info_hint = 2131099974;
        public static final int umeng_fb_contact_key_email = 2131099975;
        public static final int umeng_fb_contact_key_other = 2131099976;
        public static final int umeng_fb_contact_key_phone = 2131099977;
        public static final int umeng_fb_contact_key_qq = 2131099978;
        public static final int umeng_fb_contact_other = 2131099979;
        public static final int umeng_fb_contact_phone = 2131099980;
        public static final int umeng_fb_contact_qq = 2131099981;
        public static final int umeng_fb_contact_save = 2131099982;
        public static final int umeng_fb_count_down = 2131099983;
        public static final int umeng_fb_feedback = 2131099984;
        public static final int umeng_fb_no_record_permission = 2131099985;
        public static final int umeng_fb_notification_content_formatter_multiple_msg = 2131099986;
        public static final int umeng_fb_notification_content_formatter_single_msg = 2131099987;
        public static final int umeng_fb_notification_ticker_text = 2131099988;
        public static final int umeng_fb_please_select_picture = 2131099989;
        public static final int umeng_fb_press_speech = 2131099990;
        public static final int umeng_fb_questions_anwser = 2131100126;
        public static final int umeng_fb_questions_question = 2131100127;
        public static final int umeng_fb_record_fail = 2131099991;
        public static final int umeng_fb_record_time_short = 2131099992;
        public static final int umeng_fb_release_cancel = 2131099993;
        public static final int umeng_fb_release_send = 2131099994;
        public static final int umeng_fb_reply_content_default = 2131099995;
        public static final int umeng_fb_send = 2131099996;
        public static final int umeng_fb_send_fail = 2131099997;
        public static final int umeng_fb_sending = 2131099998;
        public static final int umeng_fb_slide_up_cancel = 2131099999;
        public static final int umeng_fb_time_minutes_ago = 2131100000;
        public static final int umeng_fb_time_pre_year_format = 2131100001;
        public static final int umeng_fb_time_right_now = 2131100002;
        public static final int umeng_fb_time_this_year_format = 2131100003;
        public static final int umeng_fb_title = 2131100004;
        public static final int umeng_fb_write_contact_title = 2131100005;
    }

    public static final class layout {
        public static final int umeng_fb_activity_conversation = 2130903146;
        public static final int umeng_fb_activity_help = 2130903147;
        public static final int umeng_fb_audio_dialog = 2130903148;
        public static final int umeng_fb_contact = 2130903149;
        public static final int umeng_fb_contact_spinner = 2130903150;
        public static final int umeng_fb_fragment = 2130903151;
        public static final int umeng_fb_fragment_question = 2130903152;
        public static final int umeng_fb_image_dialog = 2130903153;
        public static final int umeng_fb_input_contact = 2130903154;
        public static final int umeng_fb_input_conversation = 2130903155;
        public static final int umeng_fb_input_conversation_audio = 2130903156;
        public static final int umeng_fb_reply_item_audio = 2130903157;
        public static final int umeng_fb_reply_item_image = 2130903158;
        public static final int umeng_fb_reply_item_text = 2130903159;
        public static final int umeng_fb_welcome_item = 2130903160;
    }

    public static final class id {
        public static final int fb_reply_item_view_line = 2131558710;
        public static final int fb_reply_item_view_tag = 2131558709;
        public static final int umeng_fb_action_collapse = 2131558694;
        public static final int umeng_fb_audio_dialog_count_down_tag_tv = 2131558692;
        public static final int umeng_fb_audio_dialog_count_down_tv = 2131558690;
        public static final int umeng_fb_audio_dialog_count_tv = 2131558691;
        public static final int umeng_fb_audio_dialog_layout = 2131558689;
        public static final int umeng_fb_contact_spinner = 2131558704;
        public static final int umeng_fb_contact_title = 2131558693;
        public static final int umeng_fb_container = 2131558686;
        public static final int umeng_fb_help_pager = 2131558688;
        public static final int umeng_fb_help_tabs = 2131558687;
        public static final int umeng_fb_image_detail_imageview = 2131558700;
        public static final int umeng_fb_input_layout = 2131558701;
        public static final int umeng_fb_keyboard_tag_btn = 2131558711;
        public static final int umeng_fb_plus_btn = 2131558708;
        public static final int umeng_fb_question = 2131558699;
        public static final int umeng_fb_record_btn = 2131558712;
        public static final int umeng_fb_record_tag_btn = 2131558707;
        public static final int umeng_fb_reply_audio_duration = 2131558716;
        public static final int umeng_fb_reply_audio_layout = 2131558714;
        public static final int umeng_fb_reply_audio_play_anim = 2131558715;
        public static final int umeng_fb_reply_content = 2131558719;
        public static final int umeng_fb_reply_content_layout = 2131558713;
        public static final int umeng_fb_reply_date = 2131558717;
        public static final int umeng_fb_reply_image = 2131558720;
        public static final int umeng_fb_reply_item_view_line = 2131558703;
        public static final int umeng_fb_reply_item_view_tag = 2131558702;
        public static final int umeng_fb_reply_list = 2131558698;
        public static final int umeng_fb_resend = 2131558718;
        public static final int umeng_fb_send_btn = 2131558705;
        public static final int umeng_fb_send_content = 2131558706;
        public static final int umeng_fb_send_layout = 2131558696;
        public static final int umeng_fb_spinnerTarget = 2131558695;
        public static final int umeng_fb_swipe_container = 2131558697;
        public static final int umeng_fb_welcome_info = 2131558721;
    }

    public static final class drawable {
        public static final int umeng_fb_action_replay = 2130837868;
        public static final int umeng_fb_arrow_right = 2130837869;
        public static final int umeng_fb_audio_dialog_cancel = 2130837870;
        public static final int umeng_fb_audio_dialog_content = 2130837871;
        public static final int umeng_fb_audio_play_01 = 2130837872;
        public static final int umeng_fb_audio_play_02 = 2130837873;
        public static final int umeng_fb_audio_play_03 = 2130837874;
        public static final int umeng_fb_audio_play_bg = 2130837875;
        public static final int umeng_fb_help_tab_bg = 2130837876;
        public static final int umeng_fb_keyboard = 2130837877;
        public static final int umeng_fb_plus = 2130837878;
        public static final int umeng_fb_record = 2130837879;
        public static final int umeng_fb_round_white_bg = 2130837880;
    }

    public static final class dimen {
        public static final int umeng_fb_item_content_size = 2131361958;
        public static final int umeng_fb_item_height = 2131361959;
        public static final int umeng_fb_item_line_height = 2131361960;
        public static final int umeng_fb_item_time_size = 2131361961;
        public static final int umeng_fb_normal_size = 2131361962;
        public static final int umeng_fb_record_btn_text_size = 2131361963;
        public static final int umeng_fb_spinner_padding_left = 2131361964;
    }

    public static final class color {
        public static final int umeng_fb_audo_dialog_bg = 2131492984;
        public static final int umeng_fb_background = 2131492985;
        public static final int umeng_fb_gray = 2131492986;
        public static final int umeng_fb_lightblue = 2131492987;
        public static final int umeng_fb_line = 2131492988;
        public static final int umeng_fb_secondary_text_light = 2131492989;
        public static final int umeng_fb_tab_bg_pressed = 2131492990;
        public static final int umeng_fb_white = 2131492991;
    }

    public static final class array {
        public static final int umeng_fb_contact_key_array = 2131165210;
        public static final int umeng_fb_contact_type_array = 2131165211;
        public static final int umeng_fb_tabs_title = 2131165212;
    }

    public static final class anim {
        public static final int umeng_fb_audio_play_anim = 2130968592;
        public static final int umeng_fb_dialog_enter_anim = 2130968593;
        public static final int umeng_fb_dialog_exit_anim = 2130968594;
    }
}
