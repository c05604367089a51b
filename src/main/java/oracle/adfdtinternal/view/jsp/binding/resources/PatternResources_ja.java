/*
 * Holds the Japanese-locale resource bundle for the pattern and binding-type labels. Its keys are
 * the same strings PatternResources uses. It extends ListResourceBundle directly rather than
 * PatternResources. When ResourceBundle.getBundle is asked for the Japanese locale, it loads this
 * class by its _ja suffix and chains the base bundle as its parent. A key missing here is then
 * looked up there, so those labels show in English. The key constants at the bottom repeat the
 * literals in contents; neither set is derived from the other.
 */
package oracle.adfdtinternal.view.jsp.binding.resources;

import java.util.ListResourceBundle;

/**
 * Convenience class for overridding the base resource bundle for the ja locale.
 */
public class PatternResources_ja extends ListResourceBundle
{

    /*
     * Key Messages Contents Array
     */
    final static Object[][] contents =
            {
                    { "value_model_one", "値" },
                    { "label_model_one", "ラベル" },
                    { "input_render_model_one", "入力レンダー" },
                    { "render_value_model_one", "レンダー値" },
                    { "button_model_one", "ボタン" },
                    { "row_operation_link_model_one", "行操作リンク" },
                    { "button_inside_form_model_one", "フォーム内部のボタン" },
                    { "navigation_buttons_model_one", "ナビゲーション・ボタン" },
                    { "edit_form_model_one", "フォームの編集" },
                    { "read_only_form_model_one", "読取り専用フォーム" },
                    { "input_form_model_one", "入力フォーム" },
                    { "read_only_table_model_one", "読取り専用表" },
                    { "read_only_dynamic_table_model_one", "読取り専用動的表" },
                    { "graph_model_one", "グラフ" },
                    { "input_field_struts", "入力フィールド" },
                    { "text_area_struts", "テキスト・エリア" },
                    { "password_field_struts", "パスワード・フィールド" },
                    { "hidden_field_struts", "非表示フィールド" },
                    { "file_input_field_struts", "ファイル入力フィールド" },
                    { "list_of_values_struts", "値リスト" },
                    { "single_select_list_struts", "単一選択リスト" },
                    { "navigation_list_struts", "ナビゲーション・リスト" },
                    { "radio_group_struts", "ラジオ・ボタン・グループ" },
                    { "edit_form_struts", "フォームの編集" },
                    { "read_only_form_struts", "読取り専用フォーム" },
                    { "input_form_struts", "入力フォーム" },
                    { "button_struts", "ボタン" },
                    { "row_operation_link_struts", "行操作リンク" },
                    { "button_inside_form_struts", "フォーム内部のボタン" },
                    { "navigation_buttons_struts", "ナビゲーション・ボタン" },
                    { "btype_forms", "フォーム" },
                    { "btype_tables", "表" },
                    { "btype_primitives", "プリミティブ" },
                    { "btype_operations", "操作" }, { "btype_selections", "選択" },
            };

    /**
     * ListResourceBundle calls this on first lookup and copies the pairs into a map. A null key or
     * value then throws NullPointerException, and for a repeated key the later pair wins.
     */
    public Object[][] getContents()
    {
        // The same static array is returned on every call, so all instances share these pairs.
        return contents;
    }


    /*
     * Key Tags
     */
    public static final String VALUE_MODEL_ONE = "value_model_one";
    /**
     * Each value here must equal both the matching literal in contents and the constant in
     * PatternResources. If a key is renamed in only one place, lookups silently fall back to the
     * parent bundle's English text.
     */
    public static final String LABEL_MODEL_ONE = "label_model_one";
    public static final String INPUT_RENDER_MODEL_ONE =
            "input_render_model_one";
    public static final String RENDER_VALUE_MODEL_ONE =
            "render_value_model_one";
    public static final String BUTTON_MODEL_ONE = "button_model_one";
    public static final String ROW_OPERATION_LINK_MODEL_ONE =
            "row_operation_link_model_one";
    public static final String BUTTON_INSIDE_FORM_MODEL_ONE =
            "button_inside_form_model_one";
    public static final String NAVIGATION_BUTTONS_MODEL_ONE =
            "navigation_buttons_model_one";
    public static final String EDIT_FORM_MODEL_ONE = "edit_form_model_one";
    public static final String READ_ONLY_FORM_MODEL_ONE =
            "read_only_form_model_one";
    public static final String INPUT_FORM_MODEL_ONE = "input_form_model_one";
    public static final String READ_ONLY_TABLE_MODEL_ONE =
            "read_only_table_model_one";
    public static final String READ_ONLY_DYNAMIC_TABLE_MODEL_ONE =
            "read_only_dynamic_table_model_one";
    public static final String GRAPH_MODEL_ONE = "graph_model_one";
    /**
     * The Struts keys follow the same rule: they are the exact strings the base bundle uses, not
     * translations.
     */
    public static final String INPUT_FIELD_STRUTS = "input_field_struts";
    public static final String TEXT_AREA_STRUTS = "text_area_struts";
    public static final String PASSWORD_FIELD_STRUTS = "password_field_struts";
    public static final String HIDDEN_FIELD_STRUTS = "hidden_field_struts";
    public static final String FILE_INPUT_FIELD_STRUTS =
            "file_input_field_struts";
    public static final String LIST_OF_VALUES_STRUTS = "list_of_values_struts";
    public static final String SINGLE_SELECT_LIST_STRUTS =
            "single_select_list_struts";
    public static final String NAVIGATION_LIST_STRUTS =
            "navigation_list_struts";
    public static final String RADIO_GROUP_STRUTS = "radio_group_struts";
    public static final String EDIT_FORM_STRUTS = "edit_form_struts";
    public static final String READ_ONLY_FORM_STRUTS = "read_only_form_struts";
    public static final String INPUT_FORM_STRUTS = "input_form_struts";
    public static final String BUTTON_STRUTS = "button_struts";
    public static final String ROW_OPERATION_LINK_STRUTS =
            "row_operation_link_struts";
    public static final String BUTTON_INSIDE_FORM_STRUTS =
            "button_inside_form_struts";
    public static final String NAVIGATION_BUTTONS_STRUTS =
            "navigation_buttons_struts";
    /**
     * The btype keys give the group display names that StrutsProviderFactory reads when its static
     * fields initialize. A Japanese default locale at that moment yields the entries in contents
     * above.
     */
    public static final String BTYPE_FORMS = "btype_forms";
    public static final String BTYPE_TABLES = "btype_tables";
    public static final String BTYPE_PRIMITIVES = "btype_primitives";
    public static final String BTYPE_OPERATIONS = "btype_operations";
    /**
     * The btype_selections entry is shared through getDisplayName by the single-selection,
     * list-of-values and navigation-list types.
     */
    public static final String BTYPE_SELECTIONS = "btype_selections";
}
