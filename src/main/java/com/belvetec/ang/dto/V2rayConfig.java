package com.belvetec.ang.dto;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The proxy core's JSON config as CoreConfigBuilder builds it and gson writes it: log level,
 * inbounds (the local SOCKS port), outbounds (the profile's, then direct and block), routing
 * (the rulesets' domain rules, balancers of policy groups), DNS and, for a balancer that measures,
 * the observatory. Protocol settings and stream settings are kept as JSON objects in the core's
 * own field names.
 */
public final class V2rayConfig {
    public LogBean log = new LogBean();
    public List<InboundBean> inbounds = new ArrayList<>();
    public List<OutboundBean> outbounds = new ArrayList<>();
    public RoutingBean routing = new RoutingBean();
    public DnsBean dns = new DnsBean();
    public JsonObject observatory;

    public static final class LogBean {
        public String loglevel = "warning";
    }

    public static final class InboundBean {
        public String tag;
        public int port;
        public String listen;
        public String protocol;
        public JsonObject settings;
        public JsonObject sniffing;
    }

    public static final class OutboundBean {
        public String tag;
        public String protocol;
        public JsonObject settings;
        public JsonObject streamSettings;
        public JsonObject mux;

        public OutboundBean(String tag, String protocol, JsonObject settings) {
            this.tag = tag;
            this.protocol = protocol;
            this.settings = settings;
        }
    }

    public static final class RoutingBean {
        public String domainStrategy = "IPIfNonMatch";
        public List<RuleBean> rules = new ArrayList<>();
        public List<BalancerBean> balancers;
    }

    public static final class RuleBean {
        public String type = "field";
        public String network;
        public List<String> domain;
        public String outboundTag;
        public String balancerTag;
    }

    public static final class BalancerBean {
        public String tag;
        public List<String> selector;
        public JsonObject strategy;
        public String fallbackTag;
    }

    public static final class DnsBean {
        public List<String> servers = new ArrayList<>();
    }
}
