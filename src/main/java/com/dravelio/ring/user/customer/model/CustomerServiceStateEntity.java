package com.dravelio.ring.user.customer.model;

/**
 * Reply of the customer-service server: status 0 and the number of unread replies.
 */
public class CustomerServiceStateEntity {
    private int status;
    private State state;

    public int getStatus() {
        return status;
    }

    public State getState() {
        return state;
    }

    public static class State {
        private int num;

        public int getNum() {
            return num;
        }
    }
}
