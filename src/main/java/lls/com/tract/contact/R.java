package lls.com.tract.contact;

/**
 * Merged resources.
 */
public final class R {
    
    public static final class attr {
    }
    
    public static final class color {
        public static final int Black=0x7f050001;
        public static final int White=0x7f050000;
    }
    
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int ic_menu_refresh=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int iconstd=0x7f020003;
        public static final int llscontact=0x7f020004;
        public static final int llsdriver=0x7f020005;
        public static final int notification_icon=0x7f020006;
    }
    
    public static final class id {
        public static final int Get_Stuff=0x7f070003;
        public static final int My_Msg=0x7f070008;
        public static final int Page_Header=0x7f070000;
        public static final int Send_Note=0x7f070006;
        public static final int Send_Reminder=0x7f070007;
        public static final int Show_File_Date=0x7f070001;
        public static final int Show_Queue_Count=0x7f070002;
        public static final int autocomplete_customer=0x7f070005;
        public static final int customer_prompt=0x7f070004;
    }
    
    public static final class layout {
        public static final int list_item=0x7f030000;
        public static final int main=0x7f030001;
    }
    
    public static final class raw {
        public static final int changelog=0x7f040000;
    }
    
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int changelog_full_title=0x7f060004;
        public static final int changelog_ok_button=0x7f060006;
        public static final int changelog_show_full=0x7f060007;
        public static final int changelog_title=0x7f060005;
        public static final int email_address=0x7f060002;
        public static final int email_subject=0x7f060001;
        public static final int reyna_library_name=0x7f060003;
    }
}
