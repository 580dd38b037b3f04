/*
 * Carries a scout's monthly and total profit and a client count, bound by Jackson from JSON keys
 * of the same names.
 */
package pellenia.base.api.dto.scout;

import com.fasterxml.jackson.annotation.JsonProperty;

import pellenia.base.api.json.JsonData;

public class ApiScoutProfit implements JsonData {

    @JsonProperty("profitMonth")
    private Double profitMonth;

    @JsonProperty("profitTotal")
    private Double profitTotal;

    /**
     * Boxed Long and Double types let an absent JSON value stay null rather than zero, so unboxing
     * one without a null check throws.
     */
    @JsonProperty("clients")
    private Long clients;

    public Long getClients() {
        return clients;
    }

    public void setClients(Long clients) {
        this.clients = clients;
    }

    public Double getProfitMonth() {
        return profitMonth;
    }

    public void setProfitMonth(Double profitMonth) {
        this.profitMonth = profitMonth;
    }

    public Double getProfitTotal() {
        return profitTotal;
    }

    public void setProfitTotal(Double profitTotal) {
        this.profitTotal = profitTotal;
    }
}
