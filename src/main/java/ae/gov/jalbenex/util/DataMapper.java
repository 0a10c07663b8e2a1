/*
 * Turns stored account records of four kinds into display-ready User objects, and copies legacy
 * Owner records into those kinds. convertToUsers walks each input list in turn, builds every entry
 * through convertToUser, and flags the entry whose person code matches the signed-in ID.
 * convertToUser picks the Arabic or English name from the current app language and unwraps a User
 * back to its stored record before converting. The convertLegacy methods copy fields through a
 * JSON round trip.
 */
package ae.gov.jalbenex.util;

import ae.gov.jalbenex.R;
import ae.gov.jalbenex.data.internal.User;
import ae.gov.jalbenex.data.realm.DomesticWorker;
import ae.gov.jalbenex.data.realm.Employee;
import ae.gov.jalbenex.data.realm.Employer;
import ae.gov.jalbenex.data.realm.GovernmentWorker;
import ae.gov.jalbenex.data.realm.IUser;
import ae.gov.jalbenex.data.realm.Owner;
import ae.gov.jalbenex.infrastructure.LanguageManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class DataMapper {

    /**
     * Output order follows the argument order, so employers come first and domestic workers last.
     * Every record's person code must be non-null, because equals is called on it. A null
     * loggedInEmiratesId leaves every entry unflagged, and if a code repeats across lists, each
     * matching entry is flagged.
     */
    public static List<User> convertToUsers(List<Employer> employersList, List<Employee> employees, List<GovernmentWorker> governmentWorkers, List<DomesticWorker> dwsList, String loggedInEmiratesId){

        List<User> users = new ArrayList<>();

        for(Employer employer : employersList)
        {
            User user = convertToUser(employer);
            if(employer.getPersonCode().equals(loggedInEmiratesId)){
                user.setUserLogged(true);
            }
            users.add(user);
        }

        for(Employee employee : employees)
        {
            User user = convertToUser(employee);
            if(employee.getPersonCode().equals(loggedInEmiratesId)){
                user.setUserLogged(true);
            }
            user.setAccessToken(employee.getAccessToken());
            users.add(user);
        }

        for(GovernmentWorker governmentWorker : governmentWorkers)
        {
            User user = convertToUser(governmentWorker);
            if(governmentWorker.getPersonCode().equals(loggedInEmiratesId)){
                user.setUserLogged(true);
            }
            user.setAccessToken(governmentWorker.getAccessToken());
            users.add(user);
        }

        for(DomesticWorker domesticWorker : dwsList)
        {
            User user = convertToUser(domesticWorker);
            if(domesticWorker.getPersonCode().equals(loggedInEmiratesId)){
                user.setUserLogged(true);
            }
            user.setAccessToken(domesticWorker.getAccessToken());
            users.add(user);
        }

        return users;
    }

    /**
     * Returns null for any IUser that is none of the five handled types. Every branch dereferences
     * the photo, and the last two also dereference the access token, so these must be non-null.
     */
    public static User convertToUser(IUser realmUser){

        User user = null;

        if(realmUser instanceof Employer){
            Employer employer = (Employer)realmUser;
            // Only the exact code "ar" selects the Arabic name; any other language value gets the
            // English one.
            String name = LanguageManager.getInstance().getCurrentLanguage().equals("ar") ? employer.getNameAr() : employer.getNameEn();
            user = new User(employer.getPersonCode(), R.string.employer_lbl, name , employer.getPhoto().getImageUrl(), 0, employer);
            user.setAccessToken(employer.getAccessToken());
        }
        else if(realmUser instanceof Employee){
            Employee employee = (Employee)realmUser;
            String name = LanguageManager.getInstance().getCurrentLanguage().equals("ar") ? employee.getNameAr() : employee.getNameEn();
            user = new User(employee.getPersonCode(), R.string.employee_lbl, name, employee.getPhoto().getImageUrl(), 0, employee);
            user.setAccessToken(employee.getAccessToken());
        }
        else if(realmUser instanceof GovernmentWorker){
            GovernmentWorker governmentWorker = (GovernmentWorker)realmUser;
            String company = LanguageManager.getInstance().getCurrentLanguage().equals("ar") ? governmentWorker.getEntityNameAr() : governmentWorker.getEntityNameEn();
            String name = LanguageManager.getInstance().getCurrentLanguage().equals("ar") ? governmentWorker.getNameAr() : governmentWorker.getNameEn();
            // Unlike the other kinds, the second argument here is the entity name string rather
            // than a label resource, and the ID comes from the access token's claims instead of
            // the person code.
            user = new User(governmentWorker.getAccessToken().getClaims().getUniqueId(governmentWorker.getAccessToken()), company , name, governmentWorker.getPhoto().getImageUrl(), 0, governmentWorker);
            user.setAccessToken(governmentWorker.getAccessToken());
        }
        else if(realmUser instanceof DomesticWorker){
            DomesticWorker domesticWorker = (DomesticWorker) realmUser;
            String name = LanguageManager.getInstance().getCurrentLanguage().equals("ar") ? domesticWorker.getNameAr() : domesticWorker.getNameEn();
            // Domestic workers are also keyed by the token's unique ID, but keep a fixed label
            // resource like employers and employees.
            user = new User(domesticWorker.getAccessToken().getClaims().getUniqueId(domesticWorker.getAccessToken()),R.string.domestic_worker , name, domesticWorker.getPhoto().getImageUrl(), 0, domesticWorker);
            user.setAccessToken(domesticWorker.getAccessToken());
        }
        else if(realmUser instanceof User)
        {
            // A User wraps the record it was built from, so this rebuilds a fresh User from that
            // record, with names in the current language.
            user = convertToUser(((User) realmUser).getRealmUser());
        }

        return user;
    }

    /**
     * Gson serializes the Owner and reads the JSON back as the target type. Fields are matched by
     * their JSON names, names the target lacks are ignored, and target fields absent from the JSON
     * keep their defaults. The three methods below apply the same copy to the other types.
     */
    public static Employer convertLegacyUserToEmployer(Owner owner){
        Gson gson = new Gson();
        String json = gson.toJson(owner, Owner.class);
        return (Employer)gson.fromJson(json, Employer.class);
    }

    public static Employee convertLegacyUserToEmployee(Owner owner){
        Gson gson = new Gson();
        String json = gson.toJson(owner, Owner.class);
        return (Employee)gson.fromJson(json, Employee.class);
    }

    public static GovernmentWorker convertLegacyUserToGovernmentWorker(Owner owner){
        Gson gson = new Gson();
        String json = gson.toJson(owner, Owner.class);
        return (GovernmentWorker)gson.fromJson(json, GovernmentWorker.class);
    }

    public static DomesticWorker convertLegacyUserToDWSponsor(Owner owner){
        Gson gson = new Gson();
        String json = gson.toJson(owner, Owner.class);
        return (DomesticWorker)gson.fromJson(json, DomesticWorker.class);
    }

}
