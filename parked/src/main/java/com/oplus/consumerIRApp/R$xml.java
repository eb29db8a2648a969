/*
 * Maps the names of XML resources to integer identifiers as public static fields, so that other
 * code can refer to each resource as R$xml.name. The private constructor keeps the class from
 * being instantiated, so the class only holds these values.
 */
package com.oplus.consumerIRApp;

public final class R$xml {
    public static int aid_list = 2132082688;
    public static int application_setting = 2132082689;
    public static int backup_rules = 2132082690;
    public static int collect_information_detail = 2132082691;
    public static int data_extraction_rules = 2132082692;
    public static int exp_application_setting = 2132082693;
    public static int ir_appcard = 2132082695;
    public static int ir_communication = 2132082696;
    public static int keep = 2132082697;
    public static int main_split_config = 2132082698;
    public static int nfc_tech_filter = 2132082699;
    public static int personal_information_about = 2132082700;
    public static int preference_panel_max_height = 2132082701;
    public static int setting_about = 2132082702;
    public static int setting_privacy = 2132082703;

    private R$xml() {
    }
}
