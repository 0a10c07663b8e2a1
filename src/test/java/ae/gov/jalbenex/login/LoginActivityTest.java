package ae.gov.jalbenex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import ae.gov.jalbenex.AppTestCase;
import ae.gov.jalbenex.data.source.repository.UsersRepository2;
import ae.gov.jalbenex.home.HomeActivity;
import ae.gov.jalbenex.infrastructure.Injection;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void governmentWorkerSignsInWithPasswordAndSecretQuestion() {
        HomeActivity home = loginAsGovernmentWorker(startApp());
        assertTrue(home != null);
    }
}
