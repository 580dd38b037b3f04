// Stand-in for a deposit at the operator's payment gateway. The gateway here never takes money:
// a deposit stays unpaid (what /payment/deposit/check answers) unless a test itself calls
// StubState.markDepositPaid(id), which then credits the client's balance once.
package stub.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;

public final class Deposit {

    public final String id;
    public final String login;
    public final BigDecimal amount;
    public final String method;
    public final LocalDateTime created;
    boolean paid;

    public Deposit(String id, String login, BigDecimal amount, String method, LocalDateTime created) {
        this.id = id;
        this.login = login;
        this.amount = amount;
        this.method = method;
        this.created = created;
    }

    public boolean paid() {
        return paid;
    }
}
