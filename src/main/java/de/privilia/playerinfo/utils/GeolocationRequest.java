/*
 * Looks up an IP address's location and provider. The constructor puts the address into the
 * configured URL template, fetches it synchronously and stores the reply in a map keyed by
 * information type, which the getters read; if the request fails, the values not yet read stay
 * null.
 */
package de.privilia.playerinfo.utils;

import de.privilia.playerinfo.main.Main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

public class GeolocationRequest {

    private final Map<InformationType, String> information = new EnumMap<>(InformationType.class);

    public GeolocationRequest(String ipAdress) {
        information.put(InformationType.IP, ipAdress);
        String url = Main.getInstance().getConfiguration().getString("geolocation.url").replace("%ip%", ipAdress);
        try (BufferedReader answer = new BufferedReader(new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8))) {
            // EnumSet.range walks InformationType in declaration order from COUNTRY to ISP, so the
            // reply must hold one value per line in that order; a shorter reply leaves the rest
            // null, since readLine then returns null.
            for (InformationType type : EnumSet.range(InformationType.COUNTRY, InformationType.ISP)) {
                information.put(type, answer.readLine());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getIpAdress() { return information.get(InformationType.IP); }
    public String getCountry() { return information.get(InformationType.COUNTRY); }
    public String getRegion() { return information.get(InformationType.REGION); }
    public String getCity() { return information.get(InformationType.CITY); }
    public String getTimeZone() { return information.get(InformationType.TIMEZONE); }
    public String getInternetServiceProvider() { return information.get(InformationType.ISP); }

}
