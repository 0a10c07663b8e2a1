package ae.gov.jalbenex.infrastructure;

import ae.gov.jalbenex.constants.Constants;
import ae.gov.jalbenex.repository.requestHeaders.Language;

import android.content.Context;

import java.util.Locale;

/**
 * Process-wide holder of the current language code. It must be created once through
 * getInstance(Context) before the no-argument getInstance is used.
 */
public class LanguageManager{

    //singleton model
    private static LanguageManager INSTANCE;
    private Context context;
    //stores current language
    private String currentLanguage = null;

    //set the context, to be used in initialize() to load the current language
    private LanguageManager(Context context){
        this.context = context;
    }

    //returns instance of singleton class, creating it with the given context on first call
    public static LanguageManager getInstance(Context context){
        if(INSTANCE == null){
            // Only the first call's context is kept. Contexts passed on later calls are ignored.
            INSTANCE = new LanguageManager(context);
        }
        return INSTANCE;
    }

    //returns instance of singleton class
    public static LanguageManager getInstance(){
        if(INSTANCE == null){
            throw new NullPointerException("Did you forget calling getInstance with application context at the start of the app?");
        }
        return INSTANCE;
    }

    /**
     * currentLanguage stays null until this or reportLanguageChange runs. Until then
     * isRtlLanguage, isLtrLanguage and getVoiceSupportedLanguage throw NullPointerException, while
     * isArabic returns false and getCurrentLanguage returns null.
     */
    public void initialize(){
        setCurrentLanguage();
    }

    //if language changes update current language to the new value
    void reportLanguageChange(String newLanguage){
        if(currentLanguage == null){
            //was not initialized
            currentLanguage = newLanguage;
        }else{
            //was initialized
            if(!currentLanguage.equals(newLanguage)){
                currentLanguage = newLanguage;
                // Request headers are refreshed only on a real change after the first value is
                // set. The first report just stores the value.
                RepositoryManager2.getInstance().updateRequestArgs(Constants.RequestHeader.LANGUAGE, new Language(getInstance().getCurrentLanguage()));
            }
        }
    }

    /**
     * This method returns the persisted language, and if not exist it returns the mobile language
     * @return (String): the desired language for the app.
     */
    private String setCurrentLanguage(){
        if(currentLanguage == null){
            // Runs only while currentLanguage is null, so a value already stored by
            // reportLanguageChange is kept.
            currentLanguage = LocaleUtils.getPersistedData(context, Locale.getDefault().getLanguage());
        }

        return currentLanguage;
    }

    /**
     * Check if the language direction is from right to left.
     * @return (boolean): true if "ar" or "ur" and false otherwise.
     */
    public boolean isRtlLanguage(){
        // The comparison is case-insensitive, so "AR" counts as RTL. isArabic below is
        // case-sensitive.
        return currentLanguage.toLowerCase().equals("ar") || currentLanguage.toLowerCase().equals("ur");
    }

    /**
     * Check if the language direction is from left to right.
     * @return (boolean): true if "en" or "fr" and false otherwise.
     */
    public boolean isLtrLanguage(){
        return currentLanguage.toLowerCase().equals("en") || currentLanguage.toLowerCase().equals("fr");
    }

    public String getVoiceSupportedLanguage(){
        // For example, "ur" or "fr" gives "en". An "AR" is returned as "AR", with its case kept.
        if(currentLanguage.toLowerCase().equals("en") || currentLanguage.toLowerCase().equals("ar")){
            return currentLanguage;
        }else{
            return "en";
        }
    }

    public boolean isArabic(){
        return "ar".equals(currentLanguage);
    }

    /**
     * Get the current language.
     * @return (String): the current language.
     */
    public String getCurrentLanguage() {
        return currentLanguage;
    }

    /**
     * Get the language by the given id.
     * @param id (int): the id of the desired language.
     * @return (String): the language by ISO string.
     */
    public String getLanguageById(int id){
        String language = null;
        // Ids 0 to 3 map to en, ar, ur and fr. Any other id, negatives included, falls back to
        // "en".
        switch(id){
            case 0:
                language = "en";
                break;
            case 1:
                language = "ar";
                break;
            case 2:
                language = "ur";
                break;
            case 3:
                language = "fr";
                break;
            default:
                language = "en";
                break;
        }

        return language;
    }
}
